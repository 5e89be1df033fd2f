/*
 * Requests an ad for a fixed slot id string with a literal 2 as the last argument, where
 * RetryAdClickListener passes the activity's code and TTAdConstant.VERTICAL.
 */
package clickfilter;

import android.util.Log;
import android.view.View;

import app.ad.click.ClickFilterHook;
import com.zalteno.bubu.activity.FullScreenVideoActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 按固定广告位加载广告的按钮点击监听器
 */
public class SecondaryAdClickListener implements View.OnClickListener {

    public final FullScreenVideoActivity activity;

    public SecondaryAdClickListener(FullScreenVideoActivity activity) {
        this.activity = activity;
    }

    // AOP - JoinPoint
    public static final JoinPoint.StaticPart joinPoint;
    static {
        Factory factory = new Factory("FullScreenVideoActivity.java", SecondaryAdClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zalteno.bubu.activity.FullScreenVideoActivity$1", "android.view.View", "v", "", "void"), 65);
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
                // Errors from the request are printed, not rethrown, so the tap handler itself
                // never fails.
                FullScreenVideoActivity.requestAd(activity, "YOUR_AD_SLOT_ID", 2);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else {
            Log.e("ClickFilterHook", "\u91cd\u590d\u70b9\u51fb,\u5df2\u8fc7\u6ee4");
        }
    }
}
