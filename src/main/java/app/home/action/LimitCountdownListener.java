/*
 * Receives countdown ticks and writes the remaining time as minutes and seconds into the
 * fragment's countdown text. When the countdown ends, it opens the limit dialog with the home
 * info's ad list.
 */
package app.home.action;

import com.zalteno.bubu.fragment.home.HomeFragment;
import com.zalteno.bubu.fragment.home.LimitDialogFragment;
import com.zalteno.bubu.rpc.data.HomeInfo;

import java.text.DecimalFormat;

public class LimitCountdownListener implements CountDownDispatcher.CountDownCallback {
    public final HomeFragment fragment;
    public final HomeInfo info;

    public LimitCountdownListener(HomeFragment fragment, HomeInfo info) {
        this.fragment = fragment;
        this.info = info;
    }

    @Override
    public void onCountDownTick(long millisUntilFinished) {
        DecimalFormat df = new DecimalFormat("##.##");
        // Integer division does the work, so Math.floor changes nothing: 125000 ms gives
        // 125000/60000 = 2 and 125000%60000/1000 = 5, which prints "2:5" because the "##.##"
        // pattern adds no leading zero.
        fragment.tv_count_down_time.setText(
                "" + (int) Math.floor(millisUntilFinished / 60000) + ":" +
                        df.format(millisUntilFinished % 60000 / 1000) + ""
        );
    }

    @Override
    public void onCountDownFinish() {
        // With a null info the countdown ends without opening the dialog.
        if (info != null)
            LimitDialogFragment.launch(fragment.activity, info.adlist);
    }
}
