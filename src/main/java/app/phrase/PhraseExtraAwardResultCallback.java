/*
 * Shows the errmsg of any non-null RpcResult as a long toast on the fragment's activity without
 * checking errno; a null result shows nothing.
 */
package app.phrase;

import android.widget.Toast;

import com.zalteno.bubu.fragment.phrase.PhraseExtraAward;
import com.zalteno.bubu.rpc.data.RpcResult;

import io.reactivex.functions.Consumer;

public class PhraseExtraAwardResultCallback implements Consumer<RpcResult> {

    public final PhraseExtraAward.ExtraAdapter award;

    public PhraseExtraAwardResultCallback(PhraseExtraAward.ExtraAdapter award) {
        this.award = award;
    }

    @Override
    public void accept(RpcResult data) throws Exception {
        if (data != null) {
            Toast.makeText(award.fragment.getActivity(), "" + data.errmsg, Toast.LENGTH_LONG).show();
        }
    }
}
