/*
 * Shows a dialog-styled screen whose body is an HTML description. show() stores the string under
 * the "data" argument and has DialogActivity host this fragment. initViews later reads that string
 * back and renders it into tv_description.
 */
package com.zalteno.bubu.fragment.phrase;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.zalteno.bubu.activity.DialogActivity;
import com.zalteno.bubuyoumi.R;

import app.sign.base.BaseFragment;

public class NewActivityFragment extends BaseFragment {
    public TextView tv_description;

    public static void show(Activity activity, String description) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", description);
        DialogActivity.start(activity, NewActivityFragment.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dialog_phrase_activity;
    }

    @Override
    public void initViews(View view) {
        // The cast expects the String placed by show(); tv_description is filled in by
        // NewActivityFragment_ViewBinding.
        String content = (String) getArguments().getSerializable("data");
        tv_description.setText(
                Html.fromHtml(content));
    }

}
