/*
 * Click handler for the ad's dislike icon that opens the SDK dislike dialog. It applies the 500 ms
 * throttle from ClickFilterHook inline, reading and updating that class's static lastClickTime, so
 * this click shares one window with every other filtered click.
 */
package app.ad.ui;

import android.util.Log;
import android.view.View;

import app.ad.click.ClickFilterHook;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DislikeClickListener implements View.OnClickListener {
        public static final JoinPoint.StaticPart ON_CLICK_JOIN_POINT;
        public final TTAdDislike dislikeDialog;

        static {
            Factory factory = new Factory("NativeBanner.java", DislikeClickListener.class);
            // A static description of this onClick, built once when the class loads and passed to
            // makeJP on each click.
            ON_CLICK_JOIN_POINT = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.zalteno.bubu.ad.NativeBanner$4", "android.view.View", "v", "", "void"), 156);
        }

        public DislikeClickListener(NativeAdManager nativeBanner, TTAdDislike dislikeDialog) {
            this.dislikeDialog = dislikeDialog;
        }

        @Override
        public void onClick(View v) {
            // join point for the click filter aspect
            Factory.makeJP(ON_CLICK_JOIN_POINT, this, this, v);
            // Called for its check: it throws NoAspectBoundException if the hook instance failed
            // to construct, which stops the click.
            ClickFilterHook.getInstance();
            // ignore clicks that come within the minimum interval
            if (System.currentTimeMillis() - ClickFilterHook.lastClickTime >= ClickFilterHook.MIN_CLICK_INTERVAL) {
                ClickFilterHook.lastClickTime = System.currentTimeMillis();
                try {
                    // The SDK may return no dialog; the click is then accepted and the window
                    // restarted, but nothing opens.
                    if (dislikeDialog != null) {
                        dislikeDialog.showDislikeDialog();
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            } else {
                Log.e("ClickFilterHook", "重复点击,已过滤");
            }
        }

}
