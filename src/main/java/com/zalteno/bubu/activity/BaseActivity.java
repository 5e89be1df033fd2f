/*
 * Hosts one fragment page chosen by the launching intent. Subclasses set a layout containing
 * fl_container and then pass their intent to openPage. The created fragment is kept in
 * mFragmentCurrent so that subclasses can inspect it, as TerminalActivity's back handling does.
 */
package com.zalteno.bubu.activity;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zalteno.bubuyoumi.R;

public class BaseActivity extends AppCompatActivity {
    /**
     * Set only by openPage. It stays null if creating the fragment failed.
     */
    public Fragment mFragmentCurrent;

    /**
     * Instantiates the fragment class passed as the "page" extra and adds it to the container.
     */
    public void openPage(Intent intent) {
        // The "page" extra must hold a Fragment class with a public no-argument constructor, or
        // newInstance throws and the failure is only logged.
        Class<? extends Fragment> clz = (Class<? extends Fragment>) intent.getSerializableExtra("page");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        try {
            mFragmentCurrent = clz.newInstance();
            // Arguments come from getIntent(), not from the parameter, so the fragment receives
            // the whole extras bundle, "page" included.
            mFragmentCurrent.setArguments(getIntent().getExtras());
            transaction.add(R.id.fl_container, mFragmentCurrent, null);
            transaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
