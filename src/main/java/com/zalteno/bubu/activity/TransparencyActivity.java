/*
 * Shows a fragment page in the activity_transparency_terminal layout and swallows every key, so
 * only the page can close it. start packs the page class and arguments with NEW_TASK so that any
 * Context can launch it. Unlike the other hosts, it styles no status bar and binds no views.
 */
package com.zalteno.bubu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.zalteno.bubuyoumi.R;

public class TransparencyActivity extends BaseActivity {

    public static void start(Context context, Class<? extends Fragment> page, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(context, TransparencyActivity.class);
        intent.putExtra("page", page);
        // Bundle keys are merged after "page", so a bundle key with that name would replace the
        // class.
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transparency_terminal);
        openPage(getIntent());
    }

    // Swallows every key, including back
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return true;
    }


}
