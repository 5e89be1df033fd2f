// Stand-in for the Getui push SDK's notification message: the ids plus "title" and "content" extras.
package com.igexin.sdk.message;

import android.content.Intent;

public class GTNotificationMessage extends GTPushMessage {
    private final String title, content;

    public GTNotificationMessage(Intent i) {
        super(i);
        title = i.getStringExtra("title");
        content = i.getStringExtra("content");
    }

    public String getTitle() { return title; }

    public String getContent() { return content; }
}
