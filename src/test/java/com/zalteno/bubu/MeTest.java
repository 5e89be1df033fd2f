/*
 * Covers the "me" page reached through the bottom navigation: openMe launches the app, selects
 * item3 and waits for the info of the MyFragment at pager index 1. tap clears the click filter,
 * clicks, drains the main looper and returns the next activity the application started, so each
 * call takes one intent. overlay searches the window's decor view, where the cash overlay is added
 * outside the fragment's own views. The tests check the shown coins, the pages each row opens, and
 * the rules that decide whether a cash tab exchanges, refuses with a toast or shows the overlay.
 */
package com.zalteno.bubu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalteno.bubu.activity.HomeActivity;
import com.zalteno.bubu.activity.TerminalActivity;
import com.zalteno.bubu.fragment.SignFragment;
import com.zalteno.bubu.fragment.base.WebFragment;
import com.zalteno.bubu.fragment.me.AboutFragment;
import com.zalteno.bubu.fragment.me.MyFragment;
import com.zalteno.bubu.fragment.me.SettingFragment;
import com.zalteno.bubuyoumi.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ad.click.ClickFilterHook;
import app.sign.base.FragmentListAdapter;
import butterknife.ButterKnife;

public class MeTest extends AppTest {
    private HomeActivity home;

    private MyFragment openMe() {
        home = AppStart.launch();
        home.mNavigationView.setSelectedItemId(R.id.item3);
        // The fragment from getItem(1) is used as the one the pager shows, since its info and
        // views are read afterwards.
        MyFragment me = (MyFragment) ((FragmentListAdapter) home.mViewPager.getAdapter()).getItem(1);
        waitFor(() -> me.info != null);
        return me;
    }

    private static Intent tap(View view) {
        ClickFilterHook.lastClickTime = 0L;
        view.performClick();
        // Idling runs posted work, so a start triggered by the click is recorded before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // Intents are read from the application's shadow because the settings rows are tapped
        // inside a separately built TerminalActivity.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private View overlay(int id) {
        return home.getWindow().getDecorView().findViewById(id);
    }

    @Test
    public void mePageShowsCoinsAndOpensItsPages() {
        MyFragment me = openMe();
        assertEquals(1, home.mViewPager.getCurrentItem());
        assertTrue(home.mNavigationView.getMenu().getItem(1).isChecked());
        assertEquals("320", me.todayMoney.getText().toString());
        assertEquals("5200", me.totalMoney.getText().toString());
        assertEquals("5", me.tab2Money.getText().toString());
        assertEquals("20000现金豆", me.tab3MoneyDescription.getText().toString());

        Intent record = tap(me.withdrawalRecord);
        assertEquals(WebFragment.class, record.getSerializableExtra("page"));
        assertEquals("提现记录", record.getStringExtra("title"));
        // This URL carries the common parameters as path segments, not as a query; only the start
        // and end are checked because the device id between them varies.
        assertTrue(record.getStringExtra("url").startsWith("https://api.demo-site.example/#/app/cash/deviceid="));
        assertTrue(record.getStringExtra("url").endsWith("/channelid=1/ostype=android/appversion=1.0/versioncode=1"));
        assertEquals(SignFragment.class, tap(me.sign).getSerializableExtra("page"));
        assertEquals(SignFragment.class, tap(me.signLink).getSerializableExtra("page"));

        Intent settings = tap(me.setting);
        assertEquals(SettingFragment.class, settings.getSerializableExtra("page"));
        // The settings intent is built into a real TerminalActivity so its rows can be tapped.
        TerminalActivity page = Robolectric.buildActivity(TerminalActivity.class, settings).setup().get();
        assertEquals("设置中心", page.titleView.getText().toString());
        Intent help = tap(page.findViewById(R.id.rl_problem));
        assertEquals("常见问题", help.getStringExtra("title"));
        assertTrue(help.getStringExtra("url").startsWith("https://api.demo-site.example/#/app/help/deviceid="));
        Intent advice = tap(page.findViewById(R.id.rl_advice));
        assertEquals("意见反馈", advice.getStringExtra("title"));
        assertTrue(advice.getStringExtra("url").startsWith("https://api.demo-site.example/#/app/feedback/deviceid="));
        Intent about = tap(page.findViewById(R.id.rl_about));
        assertEquals(AboutFragment.class, about.getSerializableExtra("page"));
        TerminalActivity aboutPage = Robolectric.buildActivity(TerminalActivity.class, about).setup().get();
        assertEquals("关于我们", aboutPage.titleView.getText().toString());
        assertEquals("步步有米V1", ((TextView) aboutPage.findViewById(R.id.tv_app_info)).getText().toString());

        // releasing a binding leaves no view behind
        AboutFragment aboutFragment = (AboutFragment) aboutPage.mFragmentCurrent;
        // Binding again and unbinding at once checks that unbind nulls the bound fields and
        // removes the listeners the binding set, first for AboutFragment and then for MyFragment.
        ButterKnife.bind(aboutFragment, aboutFragment.getView()).unbind();
        assertNull(aboutFragment.appInfoView);
        assertFalse(aboutPage.findViewById(R.id.tv_weixin_account).hasOnClickListeners());
        View meView = me.getView();
        ButterKnife.bind(me, meView).unbind();
        assertNull(me.totalMoney);
        assertNull(me.tab1);
        assertFalse(meView.findViewById(R.id.ll_tab1).hasOnClickListeners());
    }

    @Test
    public void cashTabsExchangeRefuseOrShowTheOverlay() {
        MyFragment me = openMe();
        tap(me.tab1);
        // Tab 1 exchanges: it sends the coin request with id 1 and shows the success toast.
        waitFor(() -> "提现申请已提交, 1个工作日内到账".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, requests("/api/cash/info/coin?id=1").size());

        tap(me.tab2);
        // Tab 2 is refused for fewer than 7 sign-in days and only shows a toast.
        assertEquals("签到数小于7天,不能提现", ShadowToast.getTextOfLatestToast());

        // Tab 3 shows the overlay; the close button removes it, and the make-money button removes
        // it and switches the pager to page 0.
        tap(me.tab3);
        tap(overlay(R.id.iv_close));
        assertNull(overlay(R.id.tv_make_money));
        tap(me.tab3);
        tap(overlay(R.id.tv_make_money));
        assertNull(overlay(R.id.iv_close));
        assertEquals(0, home.mViewPager.getCurrentItem());
        // Only tab 1 reached the exchange path, once.
        assertEquals(1, requests("/api/cash/info/coin").size());
    }

    @Test
    public void cashRulesAtTheirBoundsAndWithoutWeChat() throws Exception {
        withData(d -> {
            JsonObject info = d.getAsJsonObject("paths").getAsJsonObject("/api/me/info/get").getAsJsonObject("data");
            // Sets each rule to its bound: 5000 coins held, sign-in days equal to the 3 needed,
            // and an empty openid meaning no WeChat account is bound.
            info.getAsJsonObject("coin").addProperty("totalnum", 5000);
            info.getAsJsonObject("weixin").addProperty("openid", "");
            info.getAsJsonArray("cashlist").get(0).getAsJsonObject().addProperty("sustaintime", 3);
        });
        MyFragment me = openMe();
        // 3 sign-in days held and 3 needed: the exchange goes on, to the WeChat sign-in
        Intent login = tap(me.tab1);
        // With no openid the exchange goes to WeChat sign-in instead of the coin request, in the
        // WeChat package with the userinfo scope.
        assertEquals("com.tencent.mm", login.getComponent().getPackageName());
        assertEquals("snsapi_userinfo", login.getStringExtra("_wxapi_sendauth_req_scope"));
        // 5000 coins held and 5000 needed: only the 7 days refuse
        tap(me.tab2);
        assertNull(overlay(R.id.tv_make_money));
        assertEquals("签到数小于7天,不能提现", ShadowToast.getTextOfLatestToast());
        tap(me.tab3);
        assertNotNull(overlay(R.id.tv_make_money));
        // The only toast is tab 2's: the overlay shows none, and no exchange request was sent.
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(requests("/api/cash/info/coin").isEmpty());
    }
}
