/*
 * Handles a tap on the home page's limited-time entry by opening its url in a web page titled with
 * its title. When the entry carries an activity, it reports a start event with the activity id and
 * the entry id. Taps are throttled through ClickFilterHook's shared static timestamp, and rejected
 * taps are only logged.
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

public class LimitClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final HomeInfo.Limit limit;

    public LimitClickListener(HomeFragment fragment, HomeInfo.Limit limit) {
        this.fragment = fragment;
        this.limit = limit;
    }

    @Override
    public void onClick(View view) {
        // Ignore clicks that come within the filter interval of the previous one
        if (System.currentTimeMillis() - ClickFilterHook.lastClickTime >= ClickFilterHook.MIN_CLICK_INTERVAL) {
            // Stamping first means a quick repeat tap on any listener sharing this timestamp is
            // filtered out.
            ClickFilterHook.lastClickTime = System.currentTimeMillis();
            try {
                if (!TextUtils.isEmpty(limit.url)) {
                    WebFragment.openWithParams(fragment.activity, limit.url, limit.title);
                }
                // Unlike the banner listener, this report sits outside the url check, so it is
                // sent even when limit.url is empty and no page opens.
                if (limit.activity != null)
                    ReportApiHolder.INSTANCE.postStart(limit.activity.activity_id, limit.id);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else {
            Log.e("ClickFilterHook", "\u91cd\u590d\u70b9\u51fb,\u5df2\u8fc7\u6ee4");
        }
    }

}
