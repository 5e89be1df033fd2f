/*
 * Binds the countdown ad page's views to its fields by id and connects the close image to close,
 * which finishes the host activity. Every lookup is required, so a layout missing one of these ids
 * fails at bind time. unbind does nothing, so the fields keep their views and the close listener
 * stays attached.
 */
package com.zalteno.bubu.fragment.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalteno.bubuyoumi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LimitDialogFragment_ViewBinding implements Unbinder {

	public LimitDialogFragment_ViewBinding(LimitDialogFragment fragment, View view) {
		View view2 = Utils.findRequiredView(view, R.id.iv_close, "field 'close' and method 'close'");
		fragment.close = Utils.castView(view2, R.id.iv_close, "field 'close'", ImageView.class);

		view2.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				fragment.close();
			}
		});

		fragment.feed = Utils.findRequiredViewAsType(view, R.id.iv_feed, "field 'feed'", ImageView.class);
		fragment.time = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'time'", TextView.class);
		fragment.textLayout = Utils.findRequiredViewAsType(view, R.id.ll_text, "field 'textLayout'", LinearLayout.class);
		fragment.tv_ad_description = Utils.findRequiredViewAsType(view, R.id.tv_ad_description, "field 'tv_ad_description'", TextView.class);
		fragment.rotate = Utils.findRequiredViewAsType(view, R.id.iv_rotate, "field 'rotate'", ImageView.class);
		// The scale field is an ImageView bound from the tv_take id; castView fails at bind time
		// if that view is not an ImageView.
		fragment.scale = Utils.findRequiredViewAsType(view, R.id.tv_take, "field 'scale'", ImageView.class);
		fragment.adRoot = Utils.findRequiredViewAsType(view, R.id.fl_ad_root, "field 'adRoot'", FrameLayout.class);
	}

	@Override
	public void unbind() {
	}
}
