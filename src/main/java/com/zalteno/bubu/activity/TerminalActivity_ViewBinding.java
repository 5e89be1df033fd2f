/*
 * Binds TerminalActivity's back icon, settings icon, container and title to its public fields, and
 * routes taps on fl_back to onPressedBack. Each lookup is required, so a layout missing one of
 * these ids fails at binding time with a message naming the field or method, instead of leaving a
 * null field.
 */
package com.zalteno.bubu.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalteno.bubuyoumi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TerminalActivity_ViewBinding implements Unbinder {


    public TerminalActivity_ViewBinding(final TerminalActivity target, View source) {

        target.imageBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'imageBack'", ImageView.class);
        target.imageSetting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'imageSetting'", ImageView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'container'", FrameLayout.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleView'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.fl_back, "method 'onPressedBack'");
        // Debounced, so a quick double tap on the back area runs onPressedBack once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPressedBack();
            }
        });
    }

    @Override
    public void unbind() {

    }
}
