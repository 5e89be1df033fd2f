package com.zalteno.bubu.fragment.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalteno.bubuyoumi.R;

import e.b.c_2;
import e.b.d_2;

/**
 * Binds views by id. The close icon is both stored and wired to close(), which finishes the host
 * activity.
 */
public class LimitDialogFragment_ViewBinding implements Unbinder {

	public LimitDialogFragment_ViewBinding(LimitDialogFragment fragment, View view) {
		View view2 = d_2.a(view, R.id.iv_close, "field 'close' and method 'close'");
		fragment.close = d_2.a(view2, R.id.iv_close, "field 'close'", ImageView.class);

		view2.setOnClickListener(new c_2() {
			@Override
			public void a(View v) {
				fragment.close();
			}
		});

		fragment.feed = d_2.b(view, R.id.iv_feed, "field 'feed'", ImageView.class);
		fragment.time = d_2.b(view, R.id.tv_time, "field 'time'", TextView.class);
		fragment.textLayout = d_2.b(view, R.id.ll_text, "field 'textLayout'", LinearLayout.class);
		fragment.tv_ad_description = d_2.b(view, R.id.tv_ad_description, "field 'tv_ad_description'", TextView.class);
		fragment.rotate = d_2.b(view, R.id.iv_rotate, "field 'rotate'", ImageView.class);
		// The field named scale is bound to the R.id.tv_take view and cast to ImageView.
		fragment.scale = d_2.b(view, R.id.tv_take, "field 'scale'", ImageView.class);
		fragment.adRoot = d_2.b(view, R.id.fl_ad_root, "field 'adRoot'", FrameLayout.class);
	}
}
