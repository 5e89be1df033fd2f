/*
 * Looks up HomeBaseDialogFragment's five views by id in the inflated dialog root and assigns them.
 * findRequiredViewAsType throws on a missing id or a wrong type, so the layout from getLayoutId
 * needs ll_container, tv_money, tv_title, tv_continue and tv_positive. unbind leaves the fields as
 * they are.
 */
package com.zalteno.bubu.fragment.base;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalteno.bubuyoumi.R;

import butterknife.internal.Utils;

public class HomeBaseDialogFragment_ViewBinding implements Unbinder {
    public HomeBaseDialogFragment_ViewBinding(HomeBaseDialogFragment homeBaseDialogFragment, View view) {
        homeBaseDialogFragment.container = Utils.findRequiredViewAsType(view, R.id.ll_container, "field 'container'", LinearLayout.class);
        homeBaseDialogFragment.tv_money = Utils.findRequiredViewAsType(view, R.id.tv_money, "field 'tv_money'", TextView.class);
        // tv_title has to be bound before onCreateDialog writes the award text into it.
        homeBaseDialogFragment.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        homeBaseDialogFragment.continueView = Utils.findRequiredViewAsType(view, R.id.tv_continue, "field 'continueView'", TextView.class);
        homeBaseDialogFragment.positiveView = Utils.findRequiredViewAsType(view, R.id.tv_positive, "field 'positiveView'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
