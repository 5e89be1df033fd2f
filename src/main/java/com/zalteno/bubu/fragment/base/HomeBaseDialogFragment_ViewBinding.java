package com.zalteno.bubu.fragment.base;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalteno.bubuyoumi.R;

import e.b.d_2;

/**
 * Looks up five views by id in the inflated root and assigns them to the dialog's public fields.
 */
public class HomeBaseDialogFragment_ViewBinding implements Unbinder {
    /**
     * tv_title must be bound here before the title text is set.
     */
    public HomeBaseDialogFragment_ViewBinding(HomeBaseDialogFragment homeBaseDialogFragment, View view) {
        homeBaseDialogFragment.container = d_2.b(view, R.id.ll_container, "field 'container'", LinearLayout.class);
        homeBaseDialogFragment.tv_money = d_2.b(view, R.id.tv_money, "field 'tv_money'", TextView.class);
        homeBaseDialogFragment.tv_title = d_2.b(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        homeBaseDialogFragment.continueView = d_2.b(view, R.id.tv_continue, "field 'continueView'", TextView.class);
        homeBaseDialogFragment.positiveView = d_2.b(view, R.id.tv_positive, "field 'positiveView'", TextView.class);
    }
}
