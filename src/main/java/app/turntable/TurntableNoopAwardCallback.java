/*
 * Ignores successful award data; a result with non-zero errno still reaches ResultCallback's
 * toast, and failures do nothing.
 */
package app.turntable;

import com.zalteno.bubu.fragment.turntable.TurnTableAnswerFragment;
import com.zalteno.bubu.rpc.data.AwardInfo;

import app.net.ResultCallback;

public class TurntableNoopAwardCallback extends ResultCallback<AwardInfo> {

    public TurntableNoopAwardCallback(final TurnTableAnswerFragment fragment) {

    }

    @Override
    public void onSuccess(AwardInfo data) {

    }
}
