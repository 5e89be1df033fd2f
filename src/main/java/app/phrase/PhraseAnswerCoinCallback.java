/*
 * On a successful award claim, shows the awarded coin count in the fragment's money text and hides
 * its positive view; error results get ResultCallback's toast and failures do nothing.
 */
package app.phrase;

import android.view.View;

import com.zalteno.bubu.fragment.phrase.PhraseAnswerFragment;
import com.zalteno.bubu.rpc.data.AwardInfo;

import app.net.ResultCallback;

public class PhraseAnswerCoinCallback extends ResultCallback<AwardInfo> {

    public final PhraseAnswerFragment fragment;

    public PhraseAnswerCoinCallback(final PhraseAnswerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(AwardInfo data) {
        fragment.tv_money.setText(String.valueOf(data.award_coin));
        fragment.positiveView.setVisibility(View.GONE);
    }
}
