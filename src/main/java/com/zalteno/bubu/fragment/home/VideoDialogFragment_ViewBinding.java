/*
 * Binds the video dialog's views and routes two tap targets, the positive button and the video
 * area, to the same click method. The close view only dismisses the dialog. The continue view is
 * bound to a field but gets no listener. The super call binds the base dialog's views first, and
 * every required lookup fails at bind time if its id is missing.
 */
package com.zalteno.bubu.fragment.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalteno.bubu.fragment.base.HomeBaseDialogFragment_ViewBinding;
import com.zalteno.bubuyoumi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VideoDialogFragment_ViewBinding extends HomeBaseDialogFragment_ViewBinding {

	public VideoDialogFragment_ViewBinding(VideoDialogFragment fragment, View view) {
		super(fragment, view);

		fragment.container = Utils.findRequiredViewAsType(view, R.id.ll_container, "field 'container'", LinearLayout.class);
		fragment.tv_money = Utils.findRequiredViewAsType(view, R.id.tv_money, "field 'tv_money'", TextView.class);
		fragment.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
		fragment.continueView = Utils.findRequiredViewAsType(view, R.id.tv_continue, "field 'continueView'", TextView.class);
		View view2 = Utils.findRequiredView(view, R.id.tv_positive, "field 'positiveView' and method 'click'");
		fragment.positiveView = Utils.castView(view2, R.id.tv_positive, "field 'positiveView'", TextView.class);
		view2.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				fragment.click();
			}
		});
		// Close calls only dismiss(), so dismissing sends no run-info request.
		Utils.findRequiredView(view, R.id.close, "method 'close'")
				.setOnClickListener(new DebouncingOnClickListener() {
					@Override
					public void doClick(View v) {
						fragment.dismiss();
					}
				});
		// Tapping the video area does exactly what the positive button does: it dismisses, plays
		// the video and requests the doubled award.
		Utils.findRequiredView(view, R.id.fl_video_root, "method 'click'")
				.setOnClickListener(new DebouncingOnClickListener() {
					@Override
					public void doClick(View v) {
						fragment.click();
					}
				});

	}
}
