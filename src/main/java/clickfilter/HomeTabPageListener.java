package clickfilter;

import androidx.viewpager.widget.ViewPager;

import com.zalteno.bubu.activity.HomeActivity;

public class HomeTabPageListener implements ViewPager.OnPageChangeListener {

    public final HomeActivity activity;

    public HomeTabPageListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(int position) {
        // Keeps the bottom navigation in step with the page. position must be a valid menu index.
        activity.bottomNav.getMenu().getItem(position).setChecked(true);
    }

    @Override
    public void a(int state) {}

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
}
