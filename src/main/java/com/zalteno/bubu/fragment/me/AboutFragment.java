/*
 * Fills the about screen: initViews puts a fixed title on the hosting TerminalActivity and a fixed
 * text in appInfoView. AboutFragment_ViewBinding must have bound appInfoView first, since setText
 * on a null field throws.
 */
package com.zalteno.bubu.fragment.me;

import android.view.View;
import android.widget.TextView;

import com.zalteno.bubu.activity.TerminalActivity;
import com.zalteno.bubuyoumi.R;

import app.sign.base.BaseFragment;

public class AboutFragment extends BaseFragment {
    public TextView appInfoView;

    @Override
    public void initViews(View contentView) {

        ((TerminalActivity) getActivity()).setTitle("关于我们");
        appInfoView.setText("步步有米V1");

    }

    // Bound to the account view; it has no action.
    public void click() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_about;
    }

}
