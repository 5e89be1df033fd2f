/*
 * Opens WebFragment in a TerminalActivity from the page, title and url extras. Through the
 * ShadowWebView it checks the loaded URL and the title, and that a download started in the page
 * becomes an ACTION_VIEW intent for the download URL. Finally it checks that back first steps
 * through web history and finishes the screen only when no history is left.
 */
package com.zalteno.bubu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.zalteno.bubu.activity.TerminalActivity;
import com.zalteno.bubu.fragment.base.WebFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

public class WebTest extends AppTest {
    @Test
    public void webPageLoadsGoesBackThroughHistoryAndOpensDownloads() {
        String url = "http://127.0.0.1/h5/news.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TerminalActivity.class)
                .putExtra("page", WebFragment.class).putExtra("title", "阅读资讯").putExtra("url", url);
        TerminalActivity page = Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
        ShadowWebView web = shadowOf(((WebFragment) page.mFragmentCurrent).mWebView);
        assertEquals(url, web.getLastLoadedUrl());
        assertEquals("阅读资讯", page.titleView.getText().toString());

        // The arguments are the URL, user agent, content disposition, MIME type and length. Only
        // the URL is expected in the started intent.
        web.getDownloadListener().onDownloadStart("http://127.0.0.1/app.apk", "ua", "", "application/vnd.android.package-archive", 10);
        Intent open = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Uri.parse("http://127.0.0.1/app.apk"), open.getData());

        // Two history entries allow exactly one goBack. After that back press there is nothing
        // left to go back to.
        web.pushEntryToHistory(url);
        web.pushEntryToHistory("http://127.0.0.1/h5/news2.html");
        page.onBackPressed();
        assertFalse(page.isFinishing());
        assertEquals(1, web.getGoBackInvocations());
        // The second back finishes the screen without another goBack, so the count stays at 1.
        page.onBackPressed();
        assertTrue(page.isFinishing());
        assertEquals(1, web.getGoBackInvocations());
    }
}
