/*
 * Base fragment that inflates the subclass's layout, binds its annotated views with ButterKnife,
 * caches the host activity and then calls initViews, so bound views and the activity are ready
 * inside initViews.
 */
package app.sign.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.zalteno.bubu.view.ErrorLayout;

public abstract class BaseFragment extends Fragment {


    public Activity activity;

    public ErrorLayout errorLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, v);
        activity = getActivity();
        initViews(v);
        return v;
    }


    public abstract int getLayoutId();

    public abstract void initViews(View root);
}
