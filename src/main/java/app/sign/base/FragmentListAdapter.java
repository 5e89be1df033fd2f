/*
 * Pager adapter backed by a plain list: pages appear in the order addFragment was called, and
 * getCount follows the list size.
 */
package app.sign.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentListAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments = new ArrayList<>();

    public FragmentListAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Pages added after the adapter is attached need notifyDataSetChanged before they show.
     */
    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }
}
