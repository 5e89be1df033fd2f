/*
 * Accepts successful award data without acting on it; a non-zero errno still shows
 * ResultCallback's errmsg toast.
 */
package app.phrase;

import com.zalteno.bubu.fragment.phrase.PhraseAnswerFragment;
import com.zalteno.bubu.rpc.data.AwardInfo;

import app.net.ResultCallback;

public class PhraseNoopAwardCallback extends ResultCallback<AwardInfo> {

    public PhraseNoopAwardCallback(final PhraseAnswerFragment fragment) {

    }

    @Override
    public void onSuccess(AwardInfo data) {

    }
}
