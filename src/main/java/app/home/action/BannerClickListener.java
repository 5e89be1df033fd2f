/*
 * Handles a tap on a home banner by opening the banner's url in a web page titled with the banner
 * title. When the banner carries an activity, it then reports a start event with that activity's
 * id and the banner id. A tap is accepted only after enough time has passed since the last
 * accepted tap on any listener that shares ClickFilterHook's timestamp; other taps are just
 * logged.
 */
package app.home.action;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import app.ad.click.ClickFilterHook;
import app.net.api2.ReportApiHolder;
import com.zalteno.bubu.fragment.base.WebFragment;
import com.zalteno.bubu.fragment.home.HomeFragment;
import com.zalteno.bubu.rpc.data.HomeInfo;

public class BannerClickListener implements View.OnClickListener {
    public final HomeInfo.Dibutu info;
    public final HomeFragment fragment;

    public BannerClickListener(HomeFragment fragment, HomeInfo.Dibutu info) {
        this.fragment = fragment;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        // Ignore clicks that come within the filter interval of the previous one
        if (System.currentTimeMillis() - ClickFilterHook.lastClickTime >= ClickFilterHook.MIN_CLICK_INTERVAL) {
            // The shared static timestamp is stamped before the work, so a fast second tap on this
            // or any other filtered listener is rejected.
            ClickFilterHook.lastClickTime = System.currentTimeMillis();
            try {
                // The report sits inside the url check, so a banner with a null or empty url
                // neither opens a page nor reports.
                if (!TextUtils.isEmpty(info.url)) {
                    WebFragment.openWithParams(fragment.activity, info.url, info.title);
                    if (info.activity != null)
                        ReportApiHolder.INSTANCE.postStart(info.activity.activity_id, info.id);
                }
            } catch (Throwable e) {
                // Any failure, such as a null info, is printed and swallowed so the tap never
                // crashes the screen.
                e.printStackTrace();
            }
        } else {
            Log.e("ClickFilterHook", "\u91cd\u590d\u70b9\u51fb,\u5df2\u8fc7\u6ee4");
        }
    }

}
