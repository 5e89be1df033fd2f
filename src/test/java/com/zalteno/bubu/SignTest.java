/*
 * Tests the daily sign-in flow. The home screen's sign button starts a TerminalActivity that hosts
 * SignFragment. That page loads sign info from the server and, when its data calls for it, starts
 * a DialogActivity with NewSignDialogFragment on its own. openSignPage and signDialog each take
 * the intent started last and build it into a live activity, so they must run in that order and
 * each started intent can be taken only once. withData edits the JSON answers before a page opens,
 * which covers missing sections, no dialog, a hidden button and an error answer.
 */
package com.zalteno.bubu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zalteno.bubu.activity.DialogActivity;
import com.zalteno.bubu.activity.FullScreenVideoActivity;
import com.zalteno.bubu.activity.HomeActivity;
import com.zalteno.bubu.activity.TerminalActivity;
import com.zalteno.bubu.fragment.SignFragment;
import com.zalteno.bubu.fragment.home.LimitDialogFragment;
import com.zalteno.bubu.fragment.me.NewSignDialogFragment;
import com.zalteno.bubuyoumi.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The sign page and its dialog. */
public class SignTest extends AppTest {
    /**
     * Path prefix of the sign add request. Tests append "normal" or "double" to count one kind, or
     * pass it bare to count both kinds together.
     */
    static final String ADD = "/api/user/sign/add?award_type=";

    /** Opens the sign page from the home screen's sign button and waits for its data. */
    private static TerminalActivity openSignPage() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btn_sign).performClick();
        // Taking the intent consumes it. The page class travels in the "page" extra, and the
        // TerminalActivity is built from this same intent, so it shows that fragment.
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(SignFragment.class, page.getSerializableExtra("page"));
        TerminalActivity sign = Robolectric.buildActivity(TerminalActivity.class, page).setup().get();
        // Waits until day views are drawn or a toast appears. The toast case lets signRules open a
        // page whose answer is an error, where no days are ever added.
        waitFor(() -> ((ViewGroup) sign.findViewById(R.id.ll_sign_container)).getChildCount() > 0
                || ShadowToast.getTextOfLatestToast() != null);
        return sign;
    }

    private static DialogActivity signDialog(TerminalActivity sign) {
        // Reads the dialog the sign page started by itself after loading, so nothing else may take
        // the page's started intents before this call.
        Intent dialog = shadowOf(sign).getNextStartedActivity();
        assertEquals(NewSignDialogFragment.class, dialog.getSerializableExtra("page"));
        DialogActivity activity = Robolectric.buildActivity(DialogActivity.class, dialog).setup().get();
        // ll_container is filled from the popup section of the data. When that section is removed,
        // the container stays empty, so signDialogWithoutPopupSectionOrBanner builds its dialogs
        // without this helper.
        waitFor(() -> ((ViewGroup) activity.findViewById(R.id.ll_container)).getChildCount() > 0);
        return activity;
    }

    /**
     * Casts to TextView, so the id must name a TextView somewhere under root.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void signPageAndDialog() {
        TerminalActivity sign = openSignPage();
        assertEquals("每日签到", sign.titleView.getText().toString());
        View page = sign.mFragmentCurrent.getView();
        assertEquals("连续签到7天领现金红包", text(page, R.id.tv_title));
        assertEquals("3", text(page, R.id.tv_sustaintime));
        ViewGroup days = page.findViewById(R.id.ll_sign_container);
        assertEquals(7, days.getChildCount());
        for (int i = 0; i < 7; i++) {
            TextView day = days.getChildAt(i).findViewById(R.id.tv_day);
            assertEquals((i + 1) + "天", day.getText().toString());
            // Exactly the first three days are red, matching the count of 3 checked above. For
            // example, i=2 (day 3) must be red and i=3 (day 4) must not be.
            assertEquals(i < 3, day.getCurrentTextColor() == Color.RED);
        }
        // Each of the two ad containers shows its own title, so a swapped or repeated ad code
        // fails one of these two checks.
        assertEquals("广告 945100041", text(page.findViewById(R.id.ll_ad_container1), R.id.tv_native_ad_title));
        assertEquals("广告 945100042", text(page.findViewById(R.id.ll_ad_container2), R.id.tv_native_ad_title));

        // No tap is needed: the default data makes the page start the dialog once it has loaded.
        // signRules shows that setting needadd to 0 stops this.
        DialogActivity dialog = signDialog(sign);
        View root = dialog.getWindow().getDecorView();
        assertEquals("签到成功", text(root, R.id.tv_title));
        assertEquals("50", text(root, R.id.tv_money));
        assertEquals("广告 945100041", text(root, R.id.tv_native_ad_title));
        // Continue finishes the dialog and starts the limit dialog, which carries a two-item list
        // in "data".
        dialog.findViewById(R.id.tv_continue).performClick();
        assertTrue(dialog.isFinishing());
        Intent limit = shadowOf(dialog).getNextStartedActivity();
        assertEquals(LimitDialogFragment.class, limit.getSerializableExtra("page"));
        assertEquals(2, ((ArrayList<?>) limit.getSerializableExtra("data")).size());
        // The normal sign add reaches the server after the tap, so it is waited for rather than
        // checked at once.
        waitFor(() -> requests(ADD + "normal").size() == 1);

        // The first dialog has finished, so a fresh page load is needed to get a new dialog for
        // the other button.
        dialog = signDialog(openSignPage());
        // The positive button starts the full-screen video with its ad code and records a double
        // sign add instead of a normal one.
        dialog.findViewById(R.id.tv_positive).performClick();
        assertTrue(dialog.isFinishing());
        Intent video = shadowOf(dialog).getNextStartedActivity();
        assertEquals(FullScreenVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("945100044", video.getStringExtra("code"));
        waitFor(() -> requests(ADD + "double").size() == 1);
    }

    @Test
    public void signDialogWithoutPopupSectionOrBanner() throws Exception {
        // Removes the popup section and empties the ad list, so the dialog has neither.
        withData(d -> {
            signInfo(d).getAsJsonObject("data").remove("tankuangad");
            signInfo(d).getAsJsonObject("data").add("ad", new JsonArray());
        });
        // Each button gets its own page and dialog, because every tap finishes the dialog it was
        // made in.
        for (int button : new int[] {R.id.tv_continue, R.id.tv_positive}) {
            Intent intent = shadowOf(openSignPage()).getNextStartedActivity();
            DialogActivity dialog = Robolectric.buildActivity(DialogActivity.class, intent).setup().get();
            assertEquals(0, ((ViewGroup) dialog.findViewById(R.id.ll_container)).getChildCount());
            dialog.findViewById(button).performClick();
            assertTrue(dialog.isFinishing());
            // With no ad data, neither button starts anything: no limit dialog and no video.
            assertNull(shadowOf(dialog).getNextStartedActivity());
        }
        // The bare prefix counts both kinds, one request per button.
        waitFor(() -> requests(ADD).size() == 2);

        TerminalActivity sign = openSignPage();
        // Shows the dialog with null data. The first intent taken below is the dialog the page
        // started by itself and is thrown away, so the second one is the dialog from this call.
        NewSignDialogFragment.show(sign, null);
        shadowOf(sign).getNextStartedActivity();
        DialogActivity empty = Robolectric.buildActivity(DialogActivity.class, shadowOf(sign).getNextStartedActivity()).setup().get();
        empty.findViewById(R.id.tv_continue).performClick();
        assertTrue(empty.isFinishing());
        // Even with null data, continue sends a normal add. This makes two normal adds, counting
        // the one from the loop above.
        waitFor(() -> requests(ADD + "normal").size() == 2);
    }

    /**
     * Returns the answer object kept for the getinfo path. Its "data" member holds the sign
     * fields, while errno and errmsg sit at its top level.
     */
    private static JsonObject signInfo(JsonObject data) {
        return data.getAsJsonObject("paths").getAsJsonObject("/api/user/sign/getinfo");
    }

    @Test
    public void signRules() throws Exception {
        withData(d -> signInfo(d).getAsJsonObject("data").addProperty("needadd", 0));
        TerminalActivity sign = openSignPage();
        // The message is shown only if the assertion fails.
        assertNull("no flag, no dialog", shadowOf(sign).getNextStartedActivity());

        withData(d -> {
            signInfo(d).getAsJsonObject("data").addProperty("needadd", 0);
            // needadd stays 0, yet the dialog still opens below, so redcash alone is enough to
            // show it. In that case the continue button is hidden.
            signInfo(d).getAsJsonObject("data").addProperty("redcash", 1);
        });
        DialogActivity dialog = signDialog(openSignPage());
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_continue).getVisibility());

        withData(d -> {
            // A non-zero errno makes the page toast errmsg and draw no days. openSignPage returns
            // because of its toast condition.
            signInfo(d).addProperty("errno", 1);
            signInfo(d).addProperty("errmsg", "请先登录");
        });
        sign = openSignPage();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ViewGroup) sign.findViewById(R.id.ll_sign_container)).getChildCount());
    }
}
