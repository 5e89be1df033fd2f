package app.phrase;

import android.widget.Toast;

import com.zalteno.bubu.fragment.phrase.PhraseExtraAward;
import com.zalteno.bubu.rpc.data.RpcResult;

import g.a.y.f_2;

/**
 * Shows the server errmsg for every non-null result, whether it succeeded or not.
 */
public class PhraseExtraAwardResultCallback implements f_2<RpcResult> {

    public final PhraseExtraAward.ExtraAdapter award;

    public PhraseExtraAwardResultCallback(PhraseExtraAward.ExtraAdapter award) {
        this.award = award;
    }

    @Override
    public void a(RpcResult data) throws Exception {
        if (data != null) {
            // Concatenating with "" turns a null errmsg into the text "null".
            Toast.makeText(award.fragment.g(), "" + data.errmsg, Toast.LENGTH_LONG).show();
        }
    }
}
