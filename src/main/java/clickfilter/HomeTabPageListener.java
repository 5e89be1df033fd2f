/*
 * Keeps the home activity's navigation menu in step with its pager: selecting a page checks the
 * menu item at the same index, so pages and menu items must share order and count.
 */
package clickfilter;

import androidx.viewpager.widget.ViewPager;

import com.zalteno.bubu.activity.HomeActivity;

public class HomeTabPageListener implements ViewPager.OnPageChangeListener {

    public final HomeActivity activity;

    public HomeTabPageListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.mNavigationView.getMenu().getItem(position).setChecked(true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
}
