// Stand-in for the Getui push SDK's PushManager: starts the push service and keeps the app's intent service.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    Class<? extends GTIntentService> intentService;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<? extends Service> pushService) {
        context.startService(new Intent(context, pushService));
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> cls) {
        intentService = cls;
    }

    /** Sends the receipt of a delivered message; there is no push server, so it goes to the log. */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        Log.i("PushManager", "feedback taskid=" + taskId + " messageid=" + messageId + " actionid=" + actionId);
        // Always true here, whatever the ids; nothing is sent.
        return true;
    }
}
