/*
 * Assigns the fragment's AdvancedWebView from the root's webview id; findRequiredViewAsType throws
 * if it is absent or another type, and unbind does nothing.
 */
package com.zalteno.bubu.fragment.base;

import android.view.View;

import butterknife.Unbinder;

import com.zalteno.bubuyoumi.R;

import butterknife.internal.Utils;

import im.delight.android.webview.AdvancedWebView;

public class WebFragment_ViewBinding implements Unbinder {
    public WebFragment_ViewBinding(WebFragment webFragment, View view) {
        webFragment.mWebView = Utils.findRequiredViewAsType(view, R.id.webview, "field 'mWebView'", AdvancedWebView.class);
    }

    @Override
    public void unbind() {
    }
}
