/*
 * Main screen: a ViewPager holding the home page and the "my" page, a bottom navigation bar, an
 * upgrade check and a press-back-twice-to-exit rule. onCreate styles the status bar, turns off the
 * bar items' shifting mode by reflection, fills the pager adapter, and registers
 * HomeTabPageListener and HomeTouchBlocker with this activity as their target. It then subscribes
 * to the upgrade-info request, passing results to UpgradeDownloader and errors to
 * UpgradeErrorLogger. Back key presses go through onKeyDown to backPressed.
 */
package com.zalteno.bubu.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalteno.bubu.fragment.home.HomeFragment;
import com.zalteno.bubu.fragment.me.MyFragment;
import clickfilter.HomeTabPageListener;
import clickfilter.HomeTouchBlocker;
import app.common.util.outline.Outlines;
import app.net.api2.SettingApiHolder;
import app.net.api2.UpgradeDownloader;
import app.net.api2.UpgradeErrorLogger;
import app.sign.base.FragmentListAdapter;
import com.zalteno.bubuyoumi.R;

import app.shared.core.util.helper.CommonUtils;

import java.lang.reflect.Field;

public class HomeActivity extends AppCompatActivity {

    public ViewPager mViewPager;
    public BottomNavigationView mNavigationView;

    /**
     * Public hook that lets other classes switch the pager. index is a pager position.
     */
    public void  selectPage(int index){
        mViewPager.setCurrentItem(index);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        CommonUtils.initStatusBar(this);
        CommonUtils.setStatusBarColor(this);
        mViewPager = findViewById(R.id.view_pager);
        mNavigationView = findViewById(R.id.bnv);
        // Turn off the shifting mode of the bottom navigation items via reflection
        BottomNavigationMenuView mBottomNavigationMenuView = (BottomNavigationMenuView) mNavigationView.getChildAt(0);
        try {
            // The private field is looked up by name. If the library lacks it,
            // NoSuchFieldException is logged and the bar keeps its default behaviour.
            Field mShiftingMode = mBottomNavigationMenuView.getClass()
                    .getDeclaredField("mShiftingMode");
            mShiftingMode.setAccessible(true);
            mShiftingMode.setBoolean(mBottomNavigationMenuView, false);
            mShiftingMode.setAccessible(false);
            for (int i = 0; i < mBottomNavigationMenuView.getChildCount(); i++) {
                BottomNavigationItemView item = (BottomNavigationItemView) mBottomNavigationMenuView.getChildAt(i);
                // Each item is un-shifted and given its current checked state again, which
                // refreshes its look.
                item.setShifting(false);
                item.setChecked(item.getItemData().isChecked());
            }
        } catch (NoSuchFieldException e) {
            Log.e("BNVHelper", "Unable to get shift mode field", e);
        } catch (IllegalAccessException e) {
            Log.e("BNVHelper", "Unable to change value of shift mode", e);
        }
        // Adding order fixes the pager positions: HomeFragment is 0 and MyFragment is 1.
        FragmentListAdapter fragmentPagerAdapter = new FragmentListAdapter(getSupportFragmentManager());
        fragmentPagerAdapter.addFragment(new HomeFragment());
        fragmentPagerAdapter.addFragment(new MyFragment());
        mViewPager.setAdapter(fragmentPagerAdapter);

        mViewPager.addOnPageChangeListener(new HomeTabPageListener(this));

        // If this listener consumes touches, swipes never reach the pager.
        mViewPager.setOnTouchListener(new HomeTouchBlocker(this));

        mNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {

            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Returning true marks the tapped item as selected. Unknown ids return false and
                // leave the selection unchanged.
                switch (item.getItemId()) {
                    case R.id.item1: //首页
                        mViewPager.setCurrentItem(0);
                        return true;
                    case R.id.item3: //我的
                        mViewPager.setCurrentItem(2);
                        return true;
                }
                return false;
            }
        });

        SettingApiHolder apiHolder = SettingApiHolder.getInstance();
        // The downloader gets the application context rather than this activity. The errors
        // subscriber keeps upgrade failures away from the UI.
        Outlines.prepare(apiHolder.api.getUpgradeInfo()).subscribe(new UpgradeDownloader(apiHolder, getApplicationContext()), new UpgradeErrorLogger(apiHolder));
    }

    /*------------------------------------------------START of 按两次退出程序---------------------------------------------------*/

    /**
     * 默认值，用于记录第一次点击是时钟对象所记录的时间
     */
    public long mFirstBackTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and never reaches the default handler, which would finish the
        // activity at once.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void backPressed() {
        // Example: a press at 10000 ms shows the toast and stores 10000. A press at 11500 is 1500
        // ms later, not over 2000, so the activity finishes. A press at 12500 instead is 2500 ms
        // later, so the toast shows again and the timer restarts. The first press always shows the
        // toast, since mFirstBackTime starts at 0.
        if (System.currentTimeMillis() - mFirstBackTime > 2000) {
            Toast.makeText(HomeActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            mFirstBackTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }


    /*------------------------------------------------END of 按两次退出程序---------------------------------------------------*/
}
