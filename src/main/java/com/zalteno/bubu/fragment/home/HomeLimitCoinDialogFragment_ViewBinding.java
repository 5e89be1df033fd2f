/*
 * Binds the limit-coin dialog's views to its fields by id. The continue and positive buttons both
 * call the same click method, which tells them apart by view id. The super call binds the base
 * dialog's views first. Every lookup is required, so a layout that lacks one of these ids fails at
 * bind time instead of leaving a null field.
 */
package com.zalteno.bubu.fragment.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalteno.bubu.fragment.base.HomeBaseDialogFragment_ViewBinding;
import com.zalteno.bubuyoumi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeLimitCoinDialogFragment_ViewBinding extends HomeBaseDialogFragment_ViewBinding {

	public HomeLimitCoinDialogFragment_ViewBinding(HomeLimitCoinDialogFragment fragment, View view) {
		super(fragment, view);

		fragment.container = Utils.findRequiredViewAsType(view, R.id.ll_container, "field 'container'", LinearLayout.class);
		fragment.tv_money = Utils.findRequiredViewAsType(view, R.id.tv_money, "field 'tv_money'", TextView.class);
		fragment.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
		View view2 = Utils.findRequiredView(view, R.id.tv_continue, "field 'continueView' and method 'click'");
		fragment.continueView = Utils.castView(view2, R.id.tv_continue, "field 'continueView'", TextView.class);
		// The debouncing listener ignores taps that come in quick succession, so one burst of taps
		// gives one dismiss and one run-info request.
		view2.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				fragment.click(v);
			}
		});
		View view3 = Utils.findRequiredView(view, R.id.tv_positive, "field 'positiveView' and method 'click'");
		fragment.positiveView = Utils.castView(view3, R.id.tv_positive, "field 'positiveView'", TextView.class);
		view3.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				fragment.click(v);
			}
		});

	}
}
