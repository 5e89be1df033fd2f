/*
 * Drives the home screen under Robolectric against the local backend that AppTest records requests
 * on. start builds HomeActivity, takes its first fragment and waits for the home data, and each
 * test then checks the rendered data, the back-key exit, pull-to-refresh with its retry view, and
 * where every slot, task row and banner leads. tap clears the click filter's timestamp before
 * clicking, so taps that follow each other in one test are not dropped, and it returns the next
 * started activity once that slot's log request has arrived. page checks an intent's target
 * activity, its "page" fragment class and, unless 0 is passed, the activity id in its "data"
 * extra.
 */
package com.zalteno.bubu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.zalteno.bubu.activity.*;
import com.zalteno.bubu.fragment.SignFragment;
import com.zalteno.bubu.fragment.base.WebFragment;
import com.zalteno.bubu.fragment.home.*;
import com.zalteno.bubu.fragment.phrase.PhraseFragment;
import com.zalteno.bubu.fragment.turntable.TurntableFragment;
import com.zalteno.bubu.rpc.data.HomeInfo;
import com.zalteno.bubuyoumi.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.ad.click.ClickFilterHook;

public class HomeTest extends AppTest {
    /**
     * HOME is the home data path counted by requests; LOG is a prefix that a caller completes with
     * the activity id and adsense id, as in "101&adsenseid=601", so each tapped slot's own log
     * request can be matched.
     */
    static final String HOME = "/api/index/index/get", LOG = "/api/log/log/add?activity_id=";
    ActivityController<HomeActivity> c;
    HomeActivity h;
    HomeFragment f;

    private void start() {
        // setup runs create, start and resume, so the fragment is attached by the next line;
        // get(0) relies on the home fragment being the first one added.
        c = Robolectric.buildActivity(HomeActivity.class).setup();
        h = c.get();
        f = (HomeFragment) h.getSupportFragmentManager().getFragments().get(0);
        // homeInfo is filled asynchronously, and every assertion in the tests reads views bound
        // from it.
        waitFor(() -> f.homeInfo != null);
        // Cleared after loading, so the first tap in a test is not filtered as following an
        // earlier click.
        ClickFilterHook.lastClickTime = 0L;
    }

    /** Taps the view, waits for the log call and returns the page started. */
    private Intent tap(View v, String log) {
        ClickFilterHook.lastClickTime = 0L;
        v.performClick();
        // getNextStartedActivity pops the oldest recorded intent, so each tap's intent has to be
        // taken before the next tap or a later call would return the wrong one.
        waitFor(() -> requests(LOG + log).size() > 0);
        return shadowOf(h).getNextStartedActivity();
    }

    /** Asserts the page started: its activity, fragment and (when not 0) activity id. */
    private static void page(Intent i, Class<?> activity, Class<?> page, long id) {
        assertEquals(activity.getName(), i.getComponent().getClassName());
        assertEquals(page, i.getSerializableExtra("page"));
        // Callers pass 0 for intents whose activity id is not checked, such as the sign page.
        if (id != 0) assertEquals(id, ((HomeInfo.ActivityInfo) i.getSerializableExtra("data")).activity_id);
    }

    @Test
    public void homeShowsInfoReloadsOnResumeAndSwitchesPages() {
        start();
        assertEquals("5200", f.money.getText().toString());
        assertEquals("连续签到3天", f.btnSign.getText().toString());
        assertEquals("幸运大转盘", f.chouJiangTitle.getText().toString());
        assertEquals("去抽奖", f.button.getText().toString());
        assertEquals(2, f.container1.getChildCount());
        assertEquals("猜成语赢金币", ((TextView) f.container1.getChildAt(1).findViewById(R.id.tv_title)).getText());
        assertEquals(2, f.container2.getChildCount());
        assertEquals("试玩游戏", ((TextView) f.container2.getChildAt(1).findViewById(R.id.tv_title)).getText());
        LinearLayout[] slots = {f.activity1, f.activity2, f.activity3, f.activity4};
        String[] titles = {"猜成语", "看视频", "限时金币", "整点红包"};
        // The four head slots animate in; advancing the main looper 500 ms lets them reach a
        // visible state with a translationY that is not 0, which the loop checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        for (int i = 0; i < 4; i++) {
            assertEquals(View.VISIBLE, slots[i].getVisibility());
            assertEquals(titles[i], ((TextView) slots[i].findViewById(R.id.tv_title)).getText());
            assertNotEquals(0f, slots[i].getTranslationY(), 0f);
        }
        assertEquals("66", ((TextView) f.activity1.findViewById(R.id.iv_coin)).getText());
        assertTrue(f.ivBottom.hasOnClickListeners());
        assertEquals(View.VISIBLE, f.layout_limit_time.getVisibility());
        // The countdown matches "1:" followed by one or two digits, so both "1:5" and "1:59" pass.
        assertTrue(f.tv_count_down_time.getText().toString().matches("1:\\d\\d?"));

        // Pausing and resuming must send a second home request, showing the data reloads on every
        // resume and not only on create.
        c.pause().resume();
        waitFor(() -> requests(HOME).size() == 2);

        // item3 selects pager page 1 and item1 goes back to page 0.
        h.mNavigationView.setSelectedItemId(R.id.item3);
        assertEquals(1, h.mViewPager.getCurrentItem());
        h.mNavigationView.setSelectedItemId(R.id.item1);
        assertEquals(0, h.mViewPager.getCurrentItem());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        start();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        h.dispatchKeyEvent(back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(h.isFinishing());
        // Moving the first press back 2001 ms puts it just past the two-second window, so the next
        // press starts over as a first press and does not finish; only the third press, straight
        // after, finishes.
        h.mFirstBackTime -= 2001;
        h.dispatchKeyEvent(back);
        assertFalse(h.isFinishing());
        h.dispatchKeyEvent(back);
        assertTrue(h.isFinishing());
    }

    @Test
    public void pullReloadsAndFailureShowsRetryView() throws Exception {
        start();
        pull();
        // Waits for both the second home request and the end of the refresh animation.
        waitFor(() -> requests(HOME).size() == 2 && !f.mPullRefreshScrollView.isRefreshing());
        // errorLayout stays null while loads succeed; it only appears once a load fails.
        assertNull(f.errorLayout);

        stopBackend();
        pull();
        waitFor(() -> f.errorLayout != null);
        assertEquals(View.VISIBLE, f.errorLayout.getVisibility());
        // The retry view sits on the window's decor view, not inside the fragment's layout.
        assertSame(h.getWindow().getDecorView(), f.errorLayout.getParent());
        assertFalse(f.mPullRefreshScrollView.isRefreshing());

        restartBackend();
        ClickFilterHook.lastClickTime = 0L;
        f.errorLayout.findViewById(R.id.btn_retry).performClick();
        waitFor(() -> f.errorLayout.getVisibility() == View.GONE);
        // The count starts over after restartBackend, so 1 means the retry made exactly one home
        // request.
        assertEquals(1, requests(HOME).size());

        // Setting daojishi to 0 removes the countdown; clearing the recorded intents first means
        // any intent read after the pull comes from the pull alone.
        withData(d -> d.getAsJsonObject("paths").getAsJsonObject(HOME).getAsJsonObject("data").addProperty("daojishi", 0));
        shadowOf(h).clearNextStartedActivities();
        pull();
        waitFor(() -> requests(HOME).size() == 1 && !f.mPullRefreshScrollView.isRefreshing());
        assertNull("no countdown, no countdown dialog", shadowOf(h).getNextStartedActivity());
    }

    private void pull() {
        // Scrolls to the top first, so the drag below is taken as a pull rather than a scroll of
        // the content.
        f.mPullRefreshScrollView.getRefreshableView().scrollTo(0, 0);
        // Each pair is an action and a y offset from 50: a press, moves of 20, 40 and then 800
        // pixels down, and a release at the last point.
        int[][] moves = {{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 20}, {MotionEvent.ACTION_MOVE, 40}, {MotionEvent.ACTION_MOVE, 800}, {MotionEvent.ACTION_UP, 800}};
        // Arguments are downTime, eventTime, action, x, y and metaState; both times stay 0.
        for (int[] m : moves) f.mPullRefreshScrollView.dispatchTouchEvent(MotionEvent.obtain(0, 0, m[0], 50, 50 + m[1], 0));
    }

    @Test
    public void headSlotsOpenTheirPagesAndDialogsAndLog() {
        start();
        // Head slot 1 opens the quiz page carrying activity 101.
        page(tap(f.activity1, "101&adsenseid=601"), PhraseTerminalActivity.class, PhraseFragment.class, 101);

        FragmentManager fm = h.getSupportFragmentManager();
        tap(f.activity2, "103&adsenseid=602");
        // Every dialog is shown under the tag "loginDialog" whatever its kind; slot 2 runs
        // activity 103 and shows the video dialog with its code argument.
        waitFor(() -> fm.findFragmentByTag("loginDialog") instanceof VideoDialogFragment);
        assertEquals(1, requests("/api/activity/activity/run?activity_id=103").size());
        assertEquals("945100003", fm.findFragmentByTag("loginDialog").getArguments().getString("code"));

        tap(f.activity3, "104&adsenseid=603");
        waitFor(() -> fm.findFragmentByTag("loginDialog") instanceof HomeLimitCoinDialogFragment);
        ((DialogFragment) fm.findFragmentByTag("loginDialog")).dismiss();
        // Idling lets the dismissal finish; the tag then finds slot 2's video dialog again, still
        // shown underneath.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fm.findFragmentByTag("loginDialog") instanceof VideoDialogFragment);
        tap(f.activity4, "105&adsenseid=604");
        waitFor(() -> fm.findFragmentByTag("loginDialog") instanceof HomeLimitCoinDialogFragment);
        // Slot 4 also shows the limit coin dialog and runs activity 105 exactly once.
        assertEquals(1, requests("/api/activity/activity/run?activity_id=105").size());
    }

    @Test
    public void headSlotsForWheelAndSignAndRunInfoError() throws Exception {
        // redirecttype 1 and 4 turn the first two head slots into the wheel and the sign page;
        // errno 7 with an errmsg makes activity 104's run fail.
        withData(d -> {
            com.google.gson.JsonArray heads = d.getAsJsonObject("paths").getAsJsonObject(HOME)
                    .getAsJsonObject("data").getAsJsonArray("headlist");
            heads.get(0).getAsJsonObject().addProperty("redirecttype", 1);
            heads.get(1).getAsJsonObject().addProperty("redirecttype", 4);
            d.getAsJsonObject("activities").getAsJsonObject("104").getAsJsonObject("run").addProperty("errno", 7);
            d.getAsJsonObject("activities").getAsJsonObject("104").getAsJsonObject("run").addProperty("errmsg", "活动已结束");
        });
        start();
        page(tap(f.activity1, "101&adsenseid=601"), TurnTableTerminalActivity.class, TurntableFragment.class, 101);
        // The sign page intent is checked without an activity id.
        page(tap(f.activity2, "103&adsenseid=602"), TerminalActivity.class, SignFragment.class, 0);

        tap(f.activity3, "104&adsenseid=603");
        waitFor(() -> "活动已结束".equals(ShadowToast.getTextOfLatestToast()));
        // A failed run only shows its errmsg as a toast; no dialog is added.
        assertNull(h.getSupportFragmentManager().findFragmentByTag("loginDialog"));
    }

    @Test
    public void tasksOffersAndBannerOpenPagesAndLog() {
        start();
        // Web task URLs get these common query parameters appended; the channel here is 12.
        String params = "?deviceid=" + app.util.DeviceIdProvider.getDeviceId() + "&channelid=12&ostype=android&appversion=1.0&versioncode=1";
        Intent i = tap(f.container1.getChildAt(0), "108&adsenseid=501");
        page(i, TerminalActivity.class, WebFragment.class, 0);
        assertEquals("http://127.0.0.1/h5/news.html" + params, i.getStringExtra("url"));
        assertEquals("阅读资讯", i.getStringExtra("title"));

        page(tap(f.container1.getChildAt(1), "101&adsenseid=502"), PhraseTerminalActivity.class, PhraseFragment.class, 101);

        i = tap(f.container2.getChildAt(0), "107&adsenseid=401");
        page(i, TerminalActivity.class, WebFragment.class, 0);
        assertEquals("http://127.0.0.1/h5/redpack.html" + params, i.getStringExtra("url"));

        // The bottom banner opens a web page under its own log id 106.
        i = tap(f.ivBottom, "106&adsenseid=301");
        assertEquals("http://127.0.0.1/h5/guide.html" + params, i.getStringExtra("url"));
    }

    @Test
    public void lotteryCardAndButtonOpenTheWheel() {
        start();
        // The lottery card root and its button each open the wheel for activity 102 directly, so
        // the intent is read with no wait for a log request; idling between the two lets the first
        // click's posted work run.
        for (View v : new View[]{h.findViewById(R.id.rl_root), f.button}) {
            v.performClick();
            page(shadowOf(h).getNextStartedActivity(), TurnTableTerminalActivity.class, TurntableFragment.class, 102);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
