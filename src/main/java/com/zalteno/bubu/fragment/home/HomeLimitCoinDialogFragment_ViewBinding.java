package com.zalteno.bubu.fragment.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalteno.bubu.fragment.base.HomeBaseDialogFragment_ViewBinding;
import com.zalteno.bubuyoumi.R;

import e.b.c_2;
import e.b.d_2;

/**
 * Both buttons route to the same click(View), so the handler must tell them apart by view id.
 */
public class HomeLimitCoinDialogFragment_ViewBinding extends HomeBaseDialogFragment_ViewBinding {

	public HomeLimitCoinDialogFragment_ViewBinding(HomeLimitCoinDialogFragment fragment, View view) {
		super(fragment, view);

		fragment.container = d_2.b(view, R.id.ll_container, "field 'container'", LinearLayout.class);
		fragment.tv_money = d_2.b(view, R.id.tv_money, "field 'tv_money'", TextView.class);
		fragment.tv_title = d_2.b(view, R.id.tv_title, "field 'tv_title'", TextView.class);
		// The continue button is looked up once, then stored as a field and given the listener;
		// the positive button below follows the same pattern.
		View view2 = d_2.a(view, R.id.tv_continue, "field 'continueView' and method 'click'");
		fragment.continueView = d_2.a(view2, R.id.tv_continue, "field 'continueView'", TextView.class);
		view2.setOnClickListener(new c_2() {
			@Override
			public void a(View v) {
				fragment.click(v);
			}
		});
		View view3 = d_2.a(view, R.id.tv_positive, "field 'positiveView' and method 'click'");
		fragment.positiveView = d_2.a(view3, R.id.tv_positive, "field 'positiveView'", TextView.class);
		view3.setOnClickListener(new c_2() {
			@Override
			public void a(View v) {
				fragment.click(v);
			}
		});

	}
}
