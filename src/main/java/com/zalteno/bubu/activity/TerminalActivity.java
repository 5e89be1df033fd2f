/*
 * General fragment host with a title bar. start carries the page class, an optional title and
 * arguments. onCreate binds views, shows the back icon, hides the settings icon, applies the title
 * and opens the page. A system back press goes first to pages marked with WebFragmentMarker, and
 * after finishing the activity it notifies PageCloseNotifier.
 */
package com.zalteno.bubu.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.zalteno.bubu.fragment.base.WebFragment;
import com.zalteno.bubuyoumi.R;

import app.shared.core.util.helper.CommonUtils;

public class TerminalActivity extends BaseActivity {

    public ImageView imageBack;

    public FrameLayout container;

    public ImageView imageSetting;
    public TextView titleView;

    /**
     * A null activity launches nothing. Bundle keys are merged after "page" and "title" and
     * replace them on a name clash.
     */
    public static void start(Activity mActivity, String title, Class<? extends Fragment> page, Bundle bundle) {
        if (mActivity == null) return;
        Intent intent = new Intent();
        intent.setClass(mActivity, TerminalActivity.class);
        intent.putExtra("page", page);
        intent.putExtra("title", title);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mActivity.startActivity(intent);
    }

    public static void startPage(Activity mActivity, Class<? extends Fragment> page){
        // A null title leaves the layout's own title text.
        start(mActivity,null, page, new Bundle());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terminal);
        CommonUtils.initStatusBar(this);
        CommonUtils.setStatusBarColor(this);
        ButterKnife.bind(this);
        imageBack.setVisibility(View.VISIBLE);
        imageSetting.setVisibility(View.GONE);
        if (getIntent().getStringExtra("title") != null) {
            setTitle(getIntent().getStringExtra("title"));
        }
        openPage(getIntent());
    }


    /**
     * Null or empty titles are ignored, so the current text stays.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title))
            titleView.setText(title);

    }

    public void onPressedBack() {
        finish();
    }


    /**
     * Marks a page whose web view gets to handle the back key first.
     */
    public interface WebFragmentMarker {

    }

    @Override
    public void onBackPressed() {
        // Pages implementing the marker are cast to WebFragment, so they must also be WebFragment
        // instances.
        if (mFragmentCurrent instanceof WebFragmentMarker) {
            WebFragment webFragment = (WebFragment) mFragmentCurrent;
            // While the web view cannot exit, the back press stays inside the page and the
            // activity remains open.
            if (!webFragment.mWebView.canExit()) return;
        }
        finish();
        // finish only schedules closing, so the notifier runs while the activity still exists.
        PageCloseNotifier.onPageClosed();
    }

}
