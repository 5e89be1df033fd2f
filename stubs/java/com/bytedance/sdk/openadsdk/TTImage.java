// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk): an ad image (the stand-in's ads have none).
package com.bytedance.sdk.openadsdk;

public interface TTImage {
    String getImageUrl();

    boolean isValid();
}
