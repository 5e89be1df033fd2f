// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk): a feed ad, which behaves as a native ad.
package com.bytedance.sdk.openadsdk;

public class TTFeedAd extends TTNativeAd {
    TTFeedAd(String codeId) {
        super(codeId);
    }
}
