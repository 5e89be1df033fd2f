// Stand-in for the Getui push SDK's pass-through message: the ids plus the payload ("payload" extra, byte[] or String).
package com.igexin.sdk.message;

import android.content.Intent;

public class GTTransmitMessage extends GTPushMessage {
    private final byte[] payload;

    public GTTransmitMessage(Intent i) {
        super(i);
        Object p = i.getExtras() == null ? null : i.getExtras().get("payload");
        payload = p instanceof String ? ((String) p).getBytes() : (byte[]) p;
    }

    public byte[] getPayload() { return payload; }
}
