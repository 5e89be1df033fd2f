// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk): hands out ad loaders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    /**
     * The stand-in reaches no network and reads no device state, so it needs no permission.
     */
    public void requestPermissionIfNecessary(Context context) {
    }
}
