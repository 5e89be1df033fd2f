/*
 * Checks that SplashActivity loads the settings, shows the splash ad from the configured code and
 * then hands over to HomeActivity exactly once, whether the ad runs out, is skipped, or the
 * settings or the ad fail. splash builds and resumes the activity, and assertHome pops the next
 * started intent, checks that it targets HomeActivity and that the splash is finishing.
 */
package com.zalteno.bubu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalteno.bubu.activity.HomeActivity;
import com.zalteno.bubu.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class LaunchTest extends AppTest {
    private static SplashActivity splash() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private static void assertHome(SplashActivity s) {
        Intent next = shadowOf(s).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(s.isFinishing());
    }

    @Test
    public void loadsSettingsShowsSplashAdThenGoesHomeOnce() {
        SplashActivity s = splash();
        // The settings request count and the ad view are only checked after mForceGoMain turns
        // true.
        waitFor(() -> s.mForceGoMain);
        assertEquals(1, requests("/api/setting/info/index").size());
        assertTrue(((TextView) s.mSplashContainer.getChildAt(0)).getText().toString().contains("887300001"));
        // At 2.9 s nothing has started yet; the further 5 s takes the clock past the ad's time,
        // after which home must have started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(s).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertHome(s);
        // neither the fallback nor the ad starts the home page a second time
        assertNull(shadowOf(s).getNextStartedActivity());
    }

    @Test
    public void skippedAdGoesHome() {
        SplashActivity s = splash();
        waitFor(() -> s.mForceGoMain);
        // Clicking the ad view skips it and goes home at once, with no clock advance.
        s.mSplashContainer.getChildAt(0).performClick();
        assertHome(s);
    }

    @Test
    public void refusedOrFailedSettingsGoHome() throws Exception {
        withData(d -> {
            JsonObject settings = d.getAsJsonObject("paths").getAsJsonObject("/api/setting/info/index");
            // errno 1 with the data removed is the refused case; stopping the backend afterwards
            // gives the failed case, and both end with the splash finishing toward home.
            settings.addProperty("errno", 1);
            settings.remove("data");
        });
        SplashActivity refused = splash();
        waitFor(refused::isFinishing);
        assertHome(refused);
        stopBackend();
        SplashActivity failed = splash();
        waitFor(failed::isFinishing);
        assertHome(failed);
    }

    @Test
    public void failedAdGoesHome() throws Exception {
        // An empty kaipingcode makes the ad load fail, so home starts and the ad container stays
        // empty.
        withData(d -> d.getAsJsonObject("paths").getAsJsonObject("/api/setting/info/index")
                .getAsJsonObject("data").addProperty("kaipingcode", ""));
        SplashActivity s = splash();
        waitFor(s::isFinishing);
        assertHome(s);
        assertEquals(0, s.mSplashContainer.getChildCount());
    }
}
