/*
 * Checks rules that hold for every request and tap: the shared parameters at the end of each
 * request, a nonzero errno turning errmsg into a toast and leaving the data unset, and the 500 ms
 * click filter dropping quick taps even across different listeners.
 */
package com.zalteno.bubu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;


import com.google.gson.JsonObject;
import com.zalteno.bubu.activity.HomeActivity;
import com.zalteno.bubu.activity.TerminalActivity;
import com.zalteno.bubu.fragment.home.HomeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.ad.click.ClickFilterHook;
import app.util.DeviceIdProvider;

public class NetworkTest extends AppTest {
    static final String HOME = "/api/index/index/get";
    @Test
    public void everyRequestCarriesTheHeaderParameters() {
        AppStart.launch();
        // Waits for each of the four startup paths, so the check below covers all of them.
        for (String p : new String[]{"/api/setting/info/index", HOME, "/api/me/info/get", "/api/setting/update/index"})
            waitFor(() -> requests(p).size() > 0);
        // "/" as a prefix takes every recorded request.
        List<String> all = requests("/");
        assertTrue(all.size() >= 4);
        for (String r : all) {
            // Each request must end with the device, channel, os and version parameters in exactly
            // this order.
            assertTrue(r, r.endsWith("deviceid=" + DeviceIdProvider.getDeviceId()
                    + "&channelid=1&ostype=android&appversion=1.0&versioncode=1"));
        }
    }

    @Test
    public void errnoOtherThanZeroShowsErrmsg() throws Exception {
        withData(d -> {
            JsonObject paths = d.getAsJsonObject("paths");
            paths.getAsJsonObject(HOME).addProperty("errno", 3);
            paths.getAsJsonObject(HOME).addProperty("errmsg", "服务器维护中");
            paths.getAsJsonObject("/api/me/info/get").addProperty("errno", 4);
            paths.getAsJsonObject("/api/me/info/get").addProperty("errmsg", "请先登录");
        });
        HomeActivity h = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // One toast per failed request; the home data stays null, so no task rows are built.
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertTrue(ShadowToast.showedToast("服务器维护中") && ShadowToast.showedToast("请先登录"));
        HomeFragment f = (HomeFragment) h.getSupportFragmentManager().getFragments().get(0);
        assertNull(f.homeInfo);
        assertEquals(0, f.container1.getChildCount());
    }

    @Test
    public void secondTapWithin500msIsDroppedOneAfterRuns() {
        HomeActivity h = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeFragment f = (HomeFragment) h.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> f.homeInfo != null);
        ClickFilterHook.lastClickTime = 0L;
        f.container1.getChildAt(0).performClick();
        assertEquals(TerminalActivity.class.getName(), shadowOf(h).getNextStartedActivity().getComponent().getClassName());
        // again on the same row, and on another filtered listener: both within 500 ms
        f.container1.getChildAt(0).performClick();
        f.container2.getChildAt(0).performClick();
        // The bottom banner goes through the same filter and is dropped as well.
        f.ivBottom.performClick();
        assertNull(shadowOf(h).getNextStartedActivity());
        // Putting the last click exactly 500 ms back shows a gap of 500 ms is let through.
        ClickFilterHook.lastClickTime = System.currentTimeMillis() - 500;
        f.container2.getChildAt(0).performClick();
        assertEquals(TerminalActivity.class.getName(), shadowOf(h).getNextStartedActivity().getComponent().getClassName());
        // Two log requests: one for each tap that got through, none for the dropped ones.
        waitFor(() -> requests("/api/log/log/add").size() == 2);
    }
}
