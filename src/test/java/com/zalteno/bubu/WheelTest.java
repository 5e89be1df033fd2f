/*
 * Tests the lottery wheel for activity 102. open() starts the wheel screen the way the home card
 * does and waits for its data. spin() taps go, or waits for the auto spin, then moves the main
 * looper clock past the rotation. After that, the fragment starts an award dialog, which
 * tapInDialog opens and answers. Server calls are checked from the recorded run and award
 * requests, reading the last decoded query. Other tests cover a spin paused with the screen, data
 * without a banner, the four boxes, an even stop position and a refused spin.
 */
package com.zalteno.bubu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalteno.bubu.activity.*;
import com.zalteno.bubu.fragment.home.LimitDialogFragment;
import com.zalteno.bubu.fragment.turntable.*;
import com.zalteno.bubu.rpc.data.DialogInfo;
import com.zalteno.bubu.rpc.data.HomeInfo;
import com.zalteno.bubuyoumi.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.time.Duration;
import java.util.List;

public class WheelTest extends AppTest {
    /**
     * The server picks the answer for these paths from activities[activity_id] by the last path
     * segment, run or award.
     */
    private static final String RUN = "/api/activity/activity/run", AWARD = "/api/activity/activity/award";

    /** Opens the wheel as the home page's lottery card does and waits for it to load. */
    private static ActivityController<TurnTableTerminalActivity> open() {
        HomeInfo.ActivityInfo info = new HomeInfo.ActivityInfo();
        // Selects the "102" entry of the data, because the server looks activities up by the
        // activity_id query parameter.
        info.activity_id = 102;
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", info);
        TurnTableTerminalActivity.start(RuntimeEnvironment.getApplication(), TurntableFragment.class, bundle);
        // start() launches from the application, so the intent is read from the application's
        // shadow, not from an activity's.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<TurnTableTerminalActivity> wheel = Robolectric.buildActivity(TurnTableTerminalActivity.class, intent).setup();
        // zhuanPan is checked because it is set only once the wheel data has arrived.
        waitFor(() -> page(wheel.get()).zhuanPan != null);
        return wheel;
    }

    private static TurntableFragment page(Activity wheel) {
        return (TurntableFragment) ((TurnTableTerminalActivity) wheel).mFragmentCurrent;
    }

    /** Taps go (or waits for the auto spin) and lets the wheel turn to its end. */
    private static void spin(Activity wheel, boolean tap) {
        TurntableFragment page = page(wheel);
        // Keeps the old animator so the wait ends only when a new spin replaces it. Otherwise a
        // second spin would pass at once on the first spin's animator.
        Object before = page.rotateAnimator;
        if (tap) page.go.performClick();
        else shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        waitFor(() -> page.rotateAnimator != before);
        // Four seconds of looper time run the rotation to its end, which is when the fragment
        // starts its dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }

    /** Opens the award dialog the wheel started and taps one of its buttons. */
    private static Activity tapInDialog(Activity wheel, int button, int awards) {
        Intent intent = shadowOf(wheel).getNextStartedActivity();
        assertEquals(TurnTableAnswerFragment.class, intent.getSerializableExtra("page"));
        Activity dialog = Robolectric.buildActivity(DialogActivity.class, intent).setup().get();
        assertEquals("继续抽奖", ((TextView) dialog.findViewById(R.id.tv_continue)).getText().toString());
        dialog.findViewById(button).performClick();
        // awards is the running total of award requests, not a count per call: 1 after the first
        // claim, 2 after the second.
        waitFor(() -> requests(AWARD).size() == awards);
        assertTrue(dialog.isFinishing());
        return dialog;
    }

    private static String last(String path) throws Exception {
        List<String> found = requests(path);
        // Recorded queries are raw and percent-encoded, so they are decoded before the contains
        // checks.
        return URLDecoder.decode(found.get(found.size() - 1), "UTF-8");
    }

    @Test
    public void spinsAndClaims() throws Exception {
        ActivityController<TurnTableTerminalActivity> controller = open();
        Activity wheel = controller.get();
        TurntableFragment page = page(wheel);
        assertEquals("每天可抽奖10次, 累计抽奖次数可打开宝箱领取额外金币", page.description.getText().toString());
        assertEquals("7", page.unFinishCount.getText().toString());
        assertEquals(50, page.progressbar.getProgress());
        assertTrue(page.container1.getChildCount() > 0);

        spin(wheel, true);
        // Auto mode is on here, and the spin after pause and resume relies on it.
        assertTrue(page.autoSwitch.isChecked());
        assertEquals("6", page.unFinishCount.getText().toString());
        // The wheel ends at four full turns plus 45° per slot. With the default pos 3 that is 1440
        // + 135 = 1575°.
        assertEquals(1440f + 3 * 45f, page.rotate.getRotation(), 0.01f);
        Activity dialog = tapInDialog(wheel, R.id.tv_continue, 1);
        assertEquals("88", ((TextView) dialog.findViewById(R.id.tv_money)).getText().toString());
        // Continue claims the prize with award_type=normal.
        assertTrue(last(AWARD).contains("?activity_id=102&award_type=normal&award_id=9101&"));

        // back on the wheel, auto mode spins again after a second
        controller.pause().resume();
        spin(wheel, false);
        dialog = tapInDialog(wheel, R.id.tv_positive, 2);
        // The positive button starts the video with its ad code and claims the same prize with
        // award_type=double.
        assertEquals("945100023", shadowOf(dialog).getNextStartedActivity().getStringExtra("code"));
        assertTrue(last(AWARD).contains("award_type=double&award_id=9101&"));

        // switched off, the pending spin is dropped
        controller.pause().resume();
        // Turning auto off after the resume drops the scheduled spin. The looper time covers the
        // delay, and the real sleep lets any stray request reach the server. The run count stays
        // at 2, one per spin.
        page.autoSwitch.setChecked(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Thread.sleep(500);
        assertEquals(2, requests(RUN).size());
    }

    @Test
    public void pausedSpinWaitsForResume() {
        ActivityController<TurnTableTerminalActivity> controller = open();
        TurntableFragment page = page(controller.get());
        // frames come only as the clock moves, so the wheel is still turning when the screen pauses
        ShadowChoreographer.setPaused(true);
        page.go.performClick();
        waitFor(() -> page.rotateAnimator != null);
        controller.pause();
        // The message is shown only if the assertion fails.
        assertTrue("the paused screen holds the spin", page.rotateAnimator.isPaused());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // While paused, even four seconds of looper time bring no dialog.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        controller.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // After resume, the held spin finishes and the award dialog follows.
        assertEquals(TurnTableAnswerFragment.class, shadowOf(controller.get()).getNextStartedActivity().getSerializableExtra("page"));
    }

    @Test
    public void wheelWithoutBannerAndEveryBoxReached() throws Exception {
        withData(d -> {
            // Removing the first ad_list entry drops the banner, and every extra_award box is
            // marked as reached.
            JsonObject wheel = d.getAsJsonObject("activities").getAsJsonObject("102").getAsJsonObject("get").getAsJsonObject("data");
            wheel.getAsJsonArray("ad_list").remove(0);
            for (JsonElement box : wheel.getAsJsonObject("extra_award").getAsJsonArray("list")) {
                box.getAsJsonObject().addProperty("is_reached", 1);
            }
        });
        Activity wheel = open().get();
        // With all boxes reached, progress is full.
        assertEquals(100, page(wheel).progressbar.getProgress());
        assertEquals(0, page(wheel).container1.getChildCount());
        wheel.findViewById(R.id.iv_box4).performClick();
        // The fourth box's dialog carries 200 coins.
        assertEquals(200, ((DialogInfo) shadowOf(wheel).getNextStartedActivity().getSerializableExtra("data")).award_coin);
    }

    @Test
    public void boxes() throws Exception {
        Activity wheel = open().get();
        wheel.findViewById(R.id.iv_box1).performClick();
        // The first box is already claimed, so it only toasts.
        assertEquals("奖励已经领取过了", ShadowToast.getTextOfLatestToast());
        // Drains the main looper before the next box tap.
        shadowOf(Looper.getMainLooper()).idle();
        wheel.findViewById(R.id.iv_box3).performClick();
        // peek leaves nothing taken. The third box is not reached, so nothing is started.
        assertNull(shadowOf(wheel).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        wheel.findViewById(R.id.iv_box2).performClick();
        // peek keeps the intent so tapInDialog can still take it.
        Intent intent = shadowOf(wheel).peekNextStartedActivity();
        assertEquals(100, ((DialogInfo) intent.getSerializableExtra("data")).award_coin);
        tapInDialog(wheel, R.id.tv_continue, 1);
        // Claiming the second box sends award_type=extra with award_id 3.
        assertTrue(last(AWARD).contains("?activity_id=102&award_type=extra&award_id=3&"));
    }

    @Test
    public void evenPositionOpensLimitDialog() throws Exception {
        // pos 4 is even, so the wheel stops there and opens the limit dialog instead of the award
        // dialog.
        withData(d -> d.getAsJsonObject("activities").getAsJsonObject("102")
                .getAsJsonObject("run").getAsJsonObject("data").addProperty("pos", 4));
        Activity wheel = open().get();
        spin(wheel, true);
        Intent intent = shadowOf(wheel).getNextStartedActivity();
        assertEquals(TransparencyActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(LimitDialogFragment.class, intent.getSerializableExtra("page"));
        // The stop angle is 1440 + 4 × 45 = 1620°.
        assertEquals(1440f + 4 * 45f, page(wheel).rotate.getRotation(), 0.01f);
    }

    @Test
    public void refusedSpinOnlyToasts() throws Exception {
        withData(d -> {
            JsonObject run = d.getAsJsonObject("activities").getAsJsonObject("102").getAsJsonObject("run");
            // A non-zero errno on run refuses the spin.
            run.addProperty("errno", 2);
            run.addProperty("errmsg", "今日次数已用完");
        });
        Activity wheel = open().get();
        page(wheel).go.performClick();
        waitFor(() -> "今日次数已用完".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // A refused spin never creates an animator or a dialog; it only toasts.
        assertNull(page(wheel).rotateAnimator);
        assertNull(shadowOf(wheel).getNextStartedActivity());
    }
}
