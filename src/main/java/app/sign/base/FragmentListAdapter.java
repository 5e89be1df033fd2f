package app.sign.base;

import androidx.fragment.app.Fragment;

import d.j.a.i_2;
import d.j.a.p;

import java.util.ArrayList;
import java.util.List;

public class FragmentListAdapter extends p {
    public List<Fragment> fragments = new ArrayList<>();

    public FragmentListAdapter(i_2 fm) {
        super(fm);
    }

    @Override
    public int a() {
        return fragments.size();
    }

    /**
     * Appends to the end; duplicates are not checked.
     */
    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }
}
