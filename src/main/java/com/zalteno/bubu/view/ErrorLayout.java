/*
 * setOnclick looks up btn_retry among this layout's children on every call, so the children must
 * be inflated first. Each call replaces the previous listener.
 */
package com.zalteno.bubu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.zalteno.bubuyoumi.R;

/**
 * The network error view; its retry button runs the listener given.
 */
public class ErrorLayout extends LinearLayout {
    public ErrorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnclick(View.OnClickListener listener) {
        findViewById(R.id.btn_retry).setOnClickListener(listener);
    }
}
