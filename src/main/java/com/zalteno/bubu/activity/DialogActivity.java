/*
 * Opens a fragment page in a screen that swallows key presses, so only the page itself can close
 * it. start packs the fragment class and the caller's arguments into the intent, and onCreate
 * hands that intent to openPage.
 */
package com.zalteno.bubu.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.zalteno.bubuyoumi.R;

public class DialogActivity extends BaseActivity {

    public static void start(Activity mActivity, Class<? extends Fragment> page, Bundle bundle) {
        // A null caller launches nothing.
        if (mActivity == null) return;
        Intent intent = new Intent();
        intent.setClass(mActivity, DialogActivity.class);
        intent.putExtra("page", page);
        // Bundle keys are merged after "page", so a bundle key named "page" would replace the
        // class.
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mActivity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog);
        // Binding must follow setContentView so that the bound views already exist.
        ButterKnife.bind(this);
        openPage(getIntent());
    }

    // Swallows every key, including back, so the dialog cannot be dismissed
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return true;
    }
}
