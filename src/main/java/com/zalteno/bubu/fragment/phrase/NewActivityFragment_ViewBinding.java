/*
 * Connects NewActivityFragment to its inflated layout. It assigns tv_description and makes the
 * tv_positive button finish the hosting activity, which closes the dialog screen.
 */
package com.zalteno.bubu.fragment.phrase;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalteno.bubuyoumi.R;

public class NewActivityFragment_ViewBinding implements Unbinder {
    public NewActivityFragment_ViewBinding(NewActivityFragment target, View view) {
        target.tv_description = Utils.findRequiredViewAsType(view, R.id.tv_description, "field 'tv_description'", TextView.class);
        // DebouncingOnClickListener drops quick repeat taps, so finish is requested once per tap
        // burst.
        Utils.findRequiredView(view, R.id.tv_positive, "method 'click'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getActivity().finish();
            }
        });
    }
    /**
     * Nothing is cleared here, so the target keeps its view reference after unbinding.
     */
    @Override
    public void unbind() {
    }
}
