// Stand-in for the Getui push SDK's PushService: forwards a pushed message to the registered intent service.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Class<? extends GTIntentService> cls = PushManager.getInstance().intentService;
        // The plain start from PushManager.initialize carries no message.
        if (intent != null && intent.hasExtra("payload") && cls != null) {
            startService(new Intent(intent).setClass(this, cls).putExtra("pkgname", getPackageName()));
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
