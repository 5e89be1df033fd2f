/*
 * Application entry point. It stores itself in the static context that other code, such as
 * DeviceIdProvider, reads, then starts the push SDK.
 */
package com.zalteno.bubu;

import android.app.Application;
import android.content.Context;

import com.igexin.sdk.PushManager;
import com.zalteno.bubu.getui.DemoIntentService;
import com.zalteno.bubu.getui.DemoPushService;

public class MyApplication extends Application {
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned right after super.onCreate, so context is set before anything else this method
        // starts.
        context = this;
        // 个推: start the push service and register the service that receives its messages
        PushManager.getInstance().initialize(this, DemoPushService.class);
        PushManager.getInstance().registerPushIntentService(this, DemoIntentService.class);
    }
}
