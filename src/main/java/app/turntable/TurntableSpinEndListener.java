/*
 * Acts when the turntable spin animation ends, using the spin result it was built with; start,
 * cancel and repeat events do nothing.
 */
package app.turntable;

import android.animation.Animator;

import com.zalteno.bubu.fragment.home.LimitDialogFragment;
import com.zalteno.bubu.fragment.turntable.TurntableFragment;
import com.zalteno.bubu.rpc.data.ZhuanPanResult;

public class TurntableSpinEndListener implements Animator.AnimatorListener {

    public final TurntableFragment fragment;
    public final ZhuanPanResult result;

    public TurntableSpinEndListener(TurntableFragment fragment, ZhuanPanResult result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Android calls onAnimationEnd after a cancel too, so this still runs. With pos 4 the
        // limit dialog opens with the ad list, with pos 3 the answer dialog; a negative odd pos
        // gives -1, which also leads to the answer dialog.
        if (result.pos % 2 == 0) {
            LimitDialogFragment.launch(TurntableFragment.activityOf(fragment), result.ad_list);
        } else {
            TurntableFragment.showAnswerDialog(fragment, result);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
