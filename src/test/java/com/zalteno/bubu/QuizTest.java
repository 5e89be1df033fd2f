/*
 * Runs the idiom quiz page: open starts PhraseTerminalActivity the way the home head slot does,
 * with activity 101 in an ActivityInfo, and builds it from the recorded intent. answer taps an
 * answer cell and returns the dialog shown under "loginDialog"; decoded URL-decodes the latest
 * request with a path so its words can be matched as text; next checks and builds the next started
 * activity. The tests cover right and wrong answers, normal and doubled awards, the rules page and
 * the extra awards list.
 */
package com.zalteno.bubu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.zalteno.bubu.activity.*;
import com.zalteno.bubu.fragment.home.LimitDialogFragment;
import com.zalteno.bubu.fragment.phrase.*;
import com.zalteno.bubu.rpc.data.HomeInfo;
import com.zalteno.bubuyoumi.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.util.List;

import app.ad.click.ClickFilterHook;

public class QuizTest extends AppTest {

    /** Opens the quiz as the home page's head slot does and waits for it to load. */
    private static PhraseTerminalActivity open() {
        HomeInfo.ActivityInfo info = new HomeInfo.ActivityInfo();
        info.activity_id = 101;
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", info);
        // start only records the intent here; the activity is built from it on the next lines.
        PhraseTerminalActivity.start(RuntimeEnvironment.getApplication(), PhraseFragment.class, bundle);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PhraseTerminalActivity quiz = Robolectric.buildActivity(PhraseTerminalActivity.class, intent).setup().get();
        // chengYuInfo arrives asynchronously, and the tests read views bound from it.
        waitFor(() -> ((PhraseFragment) quiz.mFragmentCurrent).chengYuInfo != null);
        return quiz;
    }

    private static DialogFragment answer(PhraseTerminalActivity quiz, int choice) {
        ClickFilterHook.lastClickTime = 0L;
        ((PhraseFragment) quiz.mFragmentCurrent).gridViewAnswer.getChildAt(choice).performClick();
        waitFor(() -> quiz.getSupportFragmentManager().findFragmentByTag("loginDialog") != null);
        return (DialogFragment) quiz.getSupportFragmentManager().findFragmentByTag("loginDialog");
    }

    private static TextView text(DialogFragment dialog, int id) {
        return dialog.getDialog().findViewById(id);
    }

    private static String decoded(String path) throws Exception {
        List<String> found = requests(path);
        // Takes the last matching request and decodes it as UTF-8, so brackets, quotes and the
        // words compare as plain text.
        return URLDecoder.decode(found.get(found.size() - 1), "UTF-8");
    }

    private static Activity next(Activity from, Class<? extends Activity> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void answersAndClaims() throws Exception {
        PhraseTerminalActivity quiz = open();
        PhraseFragment page = (PhraseFragment) quiz.mFragmentCurrent;
        assertEquals("8", page.tv_finish_number.getText().toString());
        assertEquals("42", page.tv_today_unfinish_number.getText().toString());
        // The second grid cell is the blank slot: empty text, but a background of its own.
        TextView blank = page.gridView.getChildAt(1).findViewById(R.id.tv_phrase_content);
        assertEquals("", blank.getText().toString());
        assertNotNull(blank.getBackground());
        // a blank slot's cell, bound again to a word, gets the plain background back
        View cell = page.gridView.getAdapter().getView(0, page.gridView.getAdapter().getView(1, null, page.gridView), page.gridView);
        assertEquals(quiz.getColor(R.color.color_FFF3D6), ((ColorDrawable) cell.getBackground()).getColor());
        assertEquals(4, page.gridViewAnswer.getCount());
        assertTrue(page.container.getChildCount() > 0);

        DialogFragment dialog = answer(quiz, 1);
        // The run request carries the grid's words with "*" at the blank, plus the chosen word.
        assertTrue(decoded("/api/activity/activity/run").contains("?activity_id=101&words=[\"一\",\"*\",\"当\",\"先\"]&choose_words=鸟&"));
        assertEquals("回答正确", text(dialog, R.id.tv_title).getText().toString());
        assertEquals("66", text(dialog, R.id.tv_money).getText().toString());
        text(dialog, R.id.tv_continue).performClick();
        // Continue claims the normal award once and closes the dialog.
        waitFor(() -> requests("/api/activity/activity/award").size() == 1);
        assertTrue(decoded("/api/activity/activity/award").contains("award_type=normal&award_id=9001&"));
        assertNull(quiz.getSupportFragmentManager().findFragmentByTag("loginDialog"));

        DialogFragment second = answer(quiz, 2);
        TextView money = text(second, R.id.tv_money);
        // The positive button asks for the doubled award: it starts the ad activity with its code,
        // then shows 132, twice 66, and hides itself.
        text(second, R.id.tv_positive).performClick();
        waitFor(() -> money.getText().toString().equals("132"));
        assertEquals("945100013", shadowOf(quiz).getNextStartedActivity().getStringExtra("code"));
        assertTrue(decoded("/api/activity/activity/award").contains("award_type=double&award_id=9001&"));
        assertEquals(View.GONE, text(second, R.id.tv_positive).getVisibility());
    }

    @Test
    public void helpAndExtraAwards() throws Exception {
        PhraseTerminalActivity quiz = open();
        // The rules open in a DialogActivity with the HTML tags stripped from the text.
        quiz.findViewById(R.id.tv_activity_rule).performClick();
        Activity help = next(quiz, DialogActivity.class);
        String description = ((TextView) help.findViewById(R.id.tv_description)).getText().toString();
        assertTrue(description.contains("选出格子里缺的字") && !description.contains("<p>"));

        quiz.findViewById(R.id.tv_get_award).performClick();
        Activity extra = next(quiz, DialogActivity.class);
        // The header shows 8 answers, the same count as the page's finished number.
        assertEquals(" 当前累计到对题目: 8题", ((TextView) extra.findViewById(R.id.tv_title)).getText().toString());
        ListView list = extra.findViewById(R.id.list_view);
        ClickFilterHook.lastClickTime = 0L;
        // The first row is already claimed, so only a toast appears.
        list.getChildAt(0).performClick();
        assertEquals("奖励已经领取过了", ShadowToast.getTextOfLatestToast());
        ClickFilterHook.lastClickTime = 0L;
        // The second row starts the ad, then claims extra award 8 and shows the success toast.
        list.getChildAt(1).performClick();
        assertEquals("945100013", shadowOf(extra).getNextStartedActivity().getStringExtra("code"));
        waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(decoded("/api/activity/activity/award").contains("?activity_id=101&award_type=extra&award_id=8&"));
        TextView unreached = list.getChildAt(2).findViewById(R.id.tv_title);
        // The third row, not yet reached, shows how many answers are still needed.
        assertEquals("再答对7题目", unreached.getText().toString());
    }

    @Test
    public void wrongAnswer() throws Exception {
        // errno 1 with an errmsg makes every answer's run fail.
        withData(d -> {
            com.google.gson.JsonObject run = d.getAsJsonObject("activities").getAsJsonObject("101").getAsJsonObject("run");
            run.addProperty("errno", 1);
            run.addProperty("errmsg", "答错了");
        });
        PhraseTerminalActivity quiz = open();
        DialogFragment dialog = answer(quiz, 0);
        assertEquals("回答错误", text(dialog, R.id.tv_title).getText().toString());
        assertEquals("答错了", ShadowToast.getTextOfLatestToast());
        // The wrong-answer dialog hides its top part and the double button.
        assertEquals(View.GONE, dialog.getDialog().findViewById(R.id.ll_top).getVisibility());
        assertEquals(View.GONE, text(dialog, R.id.tv_positive).getVisibility());
        text(dialog, R.id.tv_continue).performClick();
        // Continue opens the LimitDialogFragment page and reloads the activity, a second get
        // request, with no award request.
        Intent limit = shadowOf(quiz).getNextStartedActivity();
        assertEquals(LimitDialogFragment.class, limit.getSerializableExtra("page"));
        waitFor(() -> requests("/api/activity/activity/get").size() == 2);
        assertTrue(requests("/api/activity/activity/award").isEmpty());
    }
}
