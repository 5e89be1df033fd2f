/*
 * Drives a full cold start under Robolectric. launch goes from the launcher intent through the
 * splash to the home screen and waits for the home data, and print walks the visible view tree
 * collecting text. The start test joins the two and writes the home screen's text to standard
 * output. DialogTest reuses launch to reach a loaded home screen.
 */
package com.zalteno.bubu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalteno.bubu.activity.HomeActivity;
import com.zalteno.bubu.activity.SplashActivity;
import com.zalteno.bubu.fragment.home.HomeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.sign.base.FragmentListAdapter;

/**
 * The README's start: launches the app against the stand-in back end and prints the home screen.
 * Run with {@code mvn -B test -Dtest=AppStart}; the plain test run leaves it out.
 */
public class AppStart extends AppTest {

    /** Launches the app as Android would and returns the home screen once it has loaded. */
    static HomeActivity launch() {
        // A launcher intent aimed at SplashActivity starts the app the way the launcher would.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Runs the main looper until the splash sets mForceGoMain.
        waitFor(() -> splash.mForceGoMain);
        // the splash ad shows for its time, then the app moves on
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The intent the splash started is reused, so the home screen gets whatever that intent
        // carries.
        Intent next = shadowOf(splash).getNextStartedActivity();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        // Page 0 of the pager's adapter is cast to HomeFragment. Waiting on its homeInfo means the
        // home request has answered.
        HomeFragment page = (HomeFragment) ((FragmentListAdapter) home.mViewPager.getAdapter()).getItem(0);
        waitFor(() -> page.homeInfo != null);
        return home;
    }

    static void print(View view, StringBuilder out) {
        // Returning on a hidden view also skips its whole subtree.
        if (!view.isShown()) return;
        // Walks depth-first, parent before children, writing one line per non-empty TextView.
        // Buttons count too, since they extend TextView.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void start() {
        Activity home = launch();
        StringBuilder screen = new StringBuilder();
        print(home.getWindow().getDecorView(), screen);
        System.out.println("== home screen ==\n" + screen);
    }
}
