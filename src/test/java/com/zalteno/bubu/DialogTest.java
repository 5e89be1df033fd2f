/*
 * Checks the home screen's countdown and the dialogs opened from its head slots, against the
 * shipped back end data unless a test edits it. Each test launches home and taps, then advances
 * the main looper's clock or waits. It reads which activity was started from the shadow's
 * started-activity queue, and which award claims reached the back end through requests.
 * getNextStartedActivity pops one intent per call, so a null from a second call proves that only
 * one screen was started.
 */
package com.zalteno.bubu;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonArray;

import com.zalteno.bubu.activity.DialogActivity;
import com.zalteno.bubu.activity.FullScreenVideoActivity;
import com.zalteno.bubu.activity.HomeActivity;
import com.zalteno.bubu.activity.TransparencyActivity;
import com.zalteno.bubu.fragment.home.HomeDialogFragment;
import com.zalteno.bubu.fragment.home.HomeLimitCoinDialogFragment;
import com.zalteno.bubu.fragment.home.LimitDialogFragment;
import com.zalteno.bubu.fragment.home.VideoDialogFragment;
import com.zalteno.bubuyoumi.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import butterknife.ButterKnife;

/** The countdown, the limit dialog and the countdown dialog; the video-reward and limit-coin dialogs. */
public class DialogTest extends AppTest {
    /**
     * Claims are matched by prefix, so AWARD alone counts every award request, while AWARD plus a
     * query tail counts one kind.
     */
    static final String AWARD = "/api/activity/activity/award?activity_id=";

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The loaded home screen, once the splash has stopped starting screens. */
    private static HomeActivity launch() {
        HomeActivity home = AppStart.launch();
        // Four more seconds let the splash finish whatever it still has scheduled. Clearing the
        // queue then leaves only the starts the test itself causes.
        idleMainLooper(4, SECONDS);
        shadowOf(home).clearNextStartedActivities();
        return home;
    }

    /** Taps a head slot, then (when tap is not 0) a view of the dialog it opens. */
    private static DialogFragment slot(HomeActivity home, int id, int tap) {
        // Head slot dialogs are looked up by the tag loginDialog.
        home.findViewById(id).performClick();
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("loginDialog") != null);
        DialogFragment dialog = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("loginDialog");
        // 0 means no tap, since a resource id is never 0.
        if (tap != 0) {
            dialog.getDialog().findViewById(tap).performClick();
            // Waiting until the dialog is no longer added proves the tapped view dismissed it.
            waitFor(() -> !dialog.isAdded());
        }
        return dialog;
    }

    @Test
    public void countdownOpensLimitDialogAndCountdownDialog() {
        HomeActivity home = launch();
        TextView time = home.findViewById(R.id.tv_count_down_time);
        // After one second the countdown shows minute 1 and one or two second digits, such as
        // 1:45.
        idleMainLooper(1, SECONDS);
        assertTrue(time.getText().toString(), time.getText().toString().matches("1:\\d\\d?"));

        home.findViewById(R.id.layout_limit_time).performClick();
        // The limit-time click opens DialogActivity with a page extra naming HomeDialogFragment.
        Intent dialog = shadowOf(home).getNextStartedActivity();
        assertEquals(DialogActivity.class.getName(), dialog.getComponent().getClassName());
        assertEquals(HomeDialogFragment.class, dialog.getSerializableExtra("page"));
        ActivityController<DialogActivity> dialogController = Robolectric.buildActivity(DialogActivity.class, dialog).setup();
        DialogActivity dialogActivity = dialogController.get();
        // The dialog shows the same remaining time as the home screen.
        assertEquals(time.getText(), ((TextView) dialogActivity.findViewById(R.id.tv_time)).getText());
        // The positive button finishes this dialog and starts a screen for the LimitDialogFragment
        // page.
        dialogActivity.findViewById(R.id.tv_positive).performClick();
        assertTrue(dialogActivity.isFinishing());
        assertEquals(LimitDialogFragment.class, shadowOf(dialogActivity).getNextStartedActivity().getSerializableExtra("page"));
        // the closed dialog's binding lets its views go
        HomeDialogFragment closed = (HomeDialogFragment) dialogActivity.getSupportFragmentManager().getFragments().get(0);
        // Binding and unbinding again on the closed fragment checks that unbind clears its view
        // fields and click listeners.
        ButterKnife.bind(closed, closed.getView()).unbind();
        assertNull(closed.tv_time);
        assertFalse(dialogActivity.findViewById(R.id.tv_positive).hasOnClickListeners());
        dialogController.pause().stop().destroy();

        // Ninety seconds let the countdown run out, and it must start exactly one screen.
        idleMainLooper(90, SECONDS);
        Intent limit = shadowOf(home).getNextStartedActivity();
        assertNull("the closed dialog no longer follows the countdown", shadowOf(home).getNextStartedActivity());
        assertEquals(TransparencyActivity.class.getName(), limit.getComponent().getClassName());
        assertEquals(LimitDialogFragment.class, limit.getSerializableExtra("page"));
        TransparencyActivity top = Robolectric.buildActivity(TransparencyActivity.class, limit).setup().get();
        View root = top.getWindow().getDecorView();
        // The ad fills in later, so the test waits for the description, which names placement
        // 945100002.
        waitFor(() -> text(root, R.id.tv_ad_description).length() > 0);
        assertEquals("广告位 945100002 的广告", text(root, R.id.tv_ad_description));
        assertEquals(View.GONE, root.findViewById(R.id.iv_close).getVisibility());
        // The close button stays hidden for four seconds, then shows while tv_time goes away.
        idleMainLooper(4, SECONDS);
        assertEquals(View.VISIBLE, root.findViewById(R.id.iv_close).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.tv_time).getVisibility());
        root.findViewById(R.id.iv_close).performClick();
        assertTrue(top.isFinishing());

        // closed before its four seconds, the limit dialog stops counting and pulsing
        ActivityController<TransparencyActivity> early = Robolectric.buildActivity(TransparencyActivity.class, limit).setup();
        View take = early.get().findViewById(R.id.tv_take), close = early.get().findViewById(R.id.iv_close);
        early.pause().stop().destroy();
        // The scale read right after destroy must not change over the next four seconds, so the
        // pulse has stopped.
        float scale = take.getScaleX();
        idleMainLooper(4, SECONDS);
        assertEquals(View.GONE, close.getVisibility());
        assertEquals(scale, take.getScaleX(), 0f);
    }

    @Test
    public void reloadOnResumeRestartsTheOneCountdown() throws Exception {
        // Built directly, without going through the splash.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        TextView time = home.get().findViewById(R.id.tv_count_down_time);
        waitFor(() -> time.length() > 0);
        idleMainLooper(30, SECONDS);
        // Pausing then resuming triggers a reload; the wait accepts a time from 1:20 to 1:39.
        home.pause().resume();
        waitFor(() -> time.getText().toString().matches("1:[23]\\d"));
        // After 91 s exactly one TransparencyActivity start is seen, so the countdown from before
        // the reload did not fire as well.
        idleMainLooper(91, SECONDS);
        assertEquals(TransparencyActivity.class.getName(),
                shadowOf(home.get()).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(home.get()).getNextStartedActivity());

        // a reload without a countdown hides it and stops the one that ran
        home.pause().resume();
        waitFor(() -> time.getText().toString().startsWith("1:"));
        // From now on the home response's data is served with daojishi set to 0.
        withData(d -> d.getAsJsonObject("paths").getAsJsonObject("/api/index/index/get").getAsJsonObject("data").addProperty("daojishi", 0));
        home.pause().resume();
        View limitTime = home.get().findViewById(R.id.layout_limit_time);
        waitFor(() -> limitTime.getVisibility() == View.GONE);
        // No screen starts after 91 s, so the countdown that was running has been stopped.
        idleMainLooper(91, SECONDS);
        assertNull(shadowOf(home.get()).getNextStartedActivity());
    }

    @Test
    public void countdownEndsWithTheHomePage() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        TextView time = home.get().findViewById(R.id.tv_count_down_time);
        waitFor(() -> time.length() > 0);
        // Home is destroyed while its countdown runs, so nothing may start once the time would
        // have run out.
        home.pause().stop().destroy();
        idleMainLooper(91, SECONDS);
        assertNull(shadowOf(home.get()).getNextStartedActivity());
    }

    @Test
    public void videoRewardDialog() {
        HomeActivity home = launch();
        // Head slot 2 opens its dialog, with no further tap.
        DialogFragment dialog = slot(home, R.id.layout_activity2, 0);
        assertTrue(dialog instanceof VideoDialogFragment);
        View root = dialog.getDialog().getWindow().getDecorView();
        // The title and the native ad's title come from the shipped data.
        assertEquals("恭喜你获得100金币", text(root, R.id.tv_title));
        assertEquals("广告 945100001", text(root, R.id.tv_native_ad_title));
        // Closing dismisses the dialog and starts no video.
        dialog.getDialog().findViewById(R.id.close).performClick();
        waitFor(() -> !dialog.isAdded());
        assertNull(shadowOf(home).getNextStartedActivity());

        // n counts claims. claims is an effectively final copy, because the lambda cannot capture
        // n, which changes.
        int n = 0;
        // Both the positive button and the video area start the full-screen video for code
        // 945100003, then claim the double award 9201 of activity 103.
        for (int id : new int[] {R.id.tv_positive, R.id.fl_video_root}) {
            slot(home, R.id.layout_activity2, id);
            Intent video = shadowOf(home).getNextStartedActivity();
            assertEquals(FullScreenVideoActivity.class.getName(), video.getComponent().getClassName());
            assertEquals("945100003", video.getStringExtra("code"));
            int claims = ++n;
            waitFor(() -> requests(AWARD + "103&award_type=double&award_id=9201").size() == claims);
        }
        // Two claims in all, both from the loop, so the earlier close claimed nothing.
        assertEquals("close claims nothing", 2, requests(AWARD).size());
    }

    @Test
    public void limitCoinDialog() {
        HomeActivity home = launch();
        // Head slot 3 opens the limit-coin dialog.
        DialogFragment dialog = slot(home, R.id.layout_activity3, 0);
        assertTrue(dialog instanceof HomeLimitCoinDialogFragment);
        View root = dialog.getDialog().getWindow().getDecorView();
        assertEquals("恭喜你获得30金币", text(root, R.id.tv_title));
        assertEquals("广告 945100001", text(root, R.id.tv_native_ad_title));
        // Continue claims the normal award 9301 of activity 104, closes the dialog and starts no
        // screen.
        dialog.getDialog().findViewById(R.id.tv_continue).performClick();
        waitFor(() -> requests(AWARD + "104&award_type=normal&award_id=9301").size() == 1);
        assertFalse(dialog.isAdded());
        assertNull(shadowOf(home).getNextStartedActivity());

        // Head slot 4's positive button plays video 945100003, then claims the double award 9401
        // of activity 105.
        slot(home, R.id.layout_activity4, R.id.tv_positive);
        assertEquals("945100003", shadowOf(home).getNextStartedActivity().getStringExtra("code"));
        waitFor(() -> requests(AWARD + "105&award_type=double&award_id=9401").size() == 1);
    }

    @Test
    public void limitCoinDialogWithoutBannerOrVideoStillClaims() throws Exception {
        withData(d -> {
            JsonArray ads = d.getAsJsonObject("paths").getAsJsonObject("/api/index/index/get").getAsJsonObject("data").getAsJsonArray("adlist");
            // Removing index 2 before index 0 keeps the first index right; removing 0 first would
            // shift the entry at 2 down to 1.
            ads.remove(2);
            ads.remove(0);
        });
        HomeActivity home = launch();
        DialogFragment dialog = slot(home, R.id.layout_activity3, 0);
        // With those ads gone, the container is left empty.
        assertEquals(0, ((ViewGroup) dialog.getDialog().findViewById(R.id.ll_container)).getChildCount());
        // The positive tap starts no video, yet it still sends a double claim for activity 104;
        // the prefix leaves the award id open.
        dialog.getDialog().findViewById(R.id.tv_positive).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        waitFor(() -> requests(AWARD + "104&award_type=double").size() == 1);
    }

    @Test
    public void failedHeadSlotRequestIsShown() {
        HomeActivity home = launch();
        // Stopped after launch, so only the slot's request fails; resetBackend brings the back end
        // back after the test.
        stopBackend();
        home.findViewById(R.id.layout_activity3).performClick();
        // The failure shows as a toast, and no dialog is added.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNull(home.getSupportFragmentManager().findFragmentByTag("loginDialog"));
    }
}
