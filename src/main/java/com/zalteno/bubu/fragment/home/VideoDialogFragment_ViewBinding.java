package com.zalteno.bubu.fragment.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalteno.bubu.fragment.base.HomeBaseDialogFragment_ViewBinding;
import com.zalteno.bubuyoumi.R;

import e.b.c_2;
import e.b.d_2;

/**
 * continueView gets no listener here. The positive button and the video root both call click().
 */
public class VideoDialogFragment_ViewBinding extends HomeBaseDialogFragment_ViewBinding {

	public VideoDialogFragment_ViewBinding(VideoDialogFragment fragment, View view) {
		super(fragment, view);

		fragment.container = d_2.b(view, R.id.ll_container, "field 'container'", LinearLayout.class);
		fragment.tv_money = d_2.b(view, R.id.tv_money, "field 'tv_money'", TextView.class);
		fragment.tv_title = d_2.b(view, R.id.tv_title, "field 'tv_title'", TextView.class);
		fragment.continueView = d_2.b(view, R.id.tv_continue, "field 'continueView'", TextView.class);
		View view2 = d_2.a(view, R.id.tv_positive, "field 'positiveView' and method 'click'");
		fragment.positiveView = d_2.a(view2, R.id.tv_positive, "field 'positiveView'", TextView.class);
		view2.setOnClickListener(new c_2() {
			@Override
			public void a(View v) {
				fragment.click();
			}
		});
		// Close calls only K(), so dismissing sends no run-info request.
		d_2.a(view, R.id.close, "method 'close'")
				.setOnClickListener(new c_2() {
					@Override
					public void a(View v) {
						fragment.K();
					}
				});
		d_2.a(view, R.id.fl_video_root, "method 'click'")
				.setOnClickListener(new c_2() {
					@Override
					public void a(View v) {
						fragment.click();
					}
				});

	}
}
