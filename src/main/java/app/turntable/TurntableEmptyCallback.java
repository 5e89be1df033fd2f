/*
 * Replaces onResult with an empty body, so unlike ResultCallback no result, not even an error,
 * shows a toast.
 */
package app.turntable;

import com.zalteno.bubu.fragment.turntable.TurnTableAnswerFragment;

import app.net.ResultCallback;

public class TurntableEmptyCallback extends ResultCallback {

    public TurntableEmptyCallback(final TurnTableAnswerFragment fragment) {

    }

    @Override
    public void onResult(Object data) {
    }
}
