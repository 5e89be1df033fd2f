/*
 * Shows the full-screen video ad already loaded on the activity and then clears it, so one loaded
 * ad is shown once. Taps are throttled through ClickFilterHook.lastClickTime, a static field the
 * other ad listeners also write, so an accepted tap on any of them blocks taps on all of them for
 * MIN_CLICK_INTERVAL.
 */
package clickfilter;

import android.util.Log;
import android.view.View;

import app.ad.click.ClickFilterHook;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.zalteno.bubu.activity.FullScreenVideoActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 展示已加载全屏视频广告的按钮点击监听器
 */
public class GiftBonusAdClickListener implements View.OnClickListener {

    public final FullScreenVideoActivity activity;

    public GiftBonusAdClickListener(FullScreenVideoActivity activity) {
        this.activity = activity;
    }

    // AOP - JoinPoint
    public static final JoinPoint.StaticPart joinPoint;
    static {
        Factory factory = new Factory("FullScreenVideoActivity.java", GiftBonusAdClickListener.class);
        // Built once when the class loads; it describes the execution of a public void
        // onClick(View) and is the static part of the join point made on each click.
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zalteno.bubu.activity.FullScreenVideoActivity$3", "android.view.View", "v", "", "void"), 78);
    }

    @Override
    public void onClick(View v) {
        // AOP@start
        Factory.makeJP(joinPoint, this, this, v);
        ClickFilterHook.getInstance();

        // 距上次点击未超过间隔时过滤本次点击
        if (System.currentTimeMillis() - ClickFilterHook.lastClickTime >= ClickFilterHook.MIN_CLICK_INTERVAL) {
            ClickFilterHook.lastClickTime = System.currentTimeMillis();
            try {
                if (activity.fullScreenAd != null) {
                    activity.fullScreenAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                    // This runs only after a show that did not throw; a throw skips it and leaves
                    // the ad in place for another tap.
                    FullScreenVideoActivity.setFullScreenAd(activity, null);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else {
            Log.e("ClickFilterHook", "\u91cd\u590d\u70b9\u51fb,\u5df2\u8fc7\u6ee4");
        }
    }
}
