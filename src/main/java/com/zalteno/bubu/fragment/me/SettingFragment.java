/*
 * Shows the settings menu. initViews sets the title of the hosting TerminalActivity, and click
 * opens one of two web pages or AboutFragment, depending on the tapped row.
 */
package com.zalteno.bubu.fragment.me;

import android.view.View;
import android.widget.RelativeLayout;

import com.zalteno.bubu.activity.TerminalActivity;
import com.zalteno.bubu.fragment.base.WebFragment;
import com.zalteno.bubuyoumi.R;

import app.sign.base.BaseFragment;

public class SettingFragment extends BaseFragment {
    public RelativeLayout advice;
    public RelativeLayout problem;
    public RelativeLayout about;

    @Override
    public void initViews(View contentView) {

        ((TerminalActivity) getActivity()).setTitle("设置中心");

    }

    /**
     * Any id other than the problem and advice rows falls through to AboutFragment. The about row
     * therefore needs no check of its own, and any new row bound to click would open AboutFragment
     * too.
     */
    public void click(View view) {
        if (view.getId() == R.id.rl_problem) {
            WebFragment.openWithPathParams(getActivity(), "https://api.demo-site.example/#/app/help", "常见问题");
        }else if (view.getId() == R.id.rl_advice) {
            WebFragment.openWithPathParams(getActivity(), "https://api.demo-site.example/#/app/feedback", "意见反馈");
        } else {
            TerminalActivity.startPage(getActivity(), AboutFragment.class);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }
}
