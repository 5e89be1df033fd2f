// Stand-in for the Getui push SDK's message base: the ids a pushed message carries in its intent extras.
package com.igexin.sdk.message;

import android.content.Intent;

public class GTPushMessage {
    private final String appid, taskId, messageId, pkgName, clientId;

    public GTPushMessage(Intent i) {
        appid = i.getStringExtra("appid");
        taskId = i.getStringExtra("taskid");
        messageId = i.getStringExtra("messageid");
        pkgName = i.getStringExtra("pkgname");
        clientId = i.getStringExtra("clientid");
    }

    public String getAppid() { return appid; }

    public String getTaskId() { return taskId; }

    public String getMessageId() { return messageId; }

    public String getPkgName() { return pkgName; }

    public String getClientId() { return clientId; }
}
