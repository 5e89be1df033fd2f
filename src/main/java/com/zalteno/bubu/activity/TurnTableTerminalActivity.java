/*
 * Hosts a fragment page under a title bar with a back button and a status bar in color_EF8C44.
 * start packs the page class and arguments with NEW_TASK so any Context can launch it. onCreate
 * binds views through ButterKnife, shows the back icon and opens the page, while the view binding
 * sends back-area taps to onPressedBack.
 */
package com.zalteno.bubu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.zalteno.bubuyoumi.R;

import app.shared.core.util.helper.CommonUtils;

public class TurnTableTerminalActivity extends BaseActivity {

    public ImageView imageBack;
    public FrameLayout container;
    public TextView titleView;

    public static void start(Context context, Class<? extends Fragment> page, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(context, TurnTableTerminalActivity.class);
        intent.putExtra("page", page);
        // Bundle keys merged here replace "page" on a name clash.
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terminal_turn_tabale);
        CommonUtils.initStatusBar(this);
        CommonUtils.setStatusBarColor(this, R.color.color_EF8C44);
        // Binding follows setContentView so that the required views exist.
        ButterKnife.bind(this);
        imageBack.setVisibility(View.VISIBLE);
        openPage(getIntent());
    }

    public void onPressedBack() {
        finish();
    }

}
