/*
 * A started-only service: start calls startService for it from any Context, and onBind returns
 * null, so no client can bind to it.
 */
package com.zalteno.bubu.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class LockerService extends Service {

    public static void start(Context context) {
        context.startService(new Intent(context, LockerService.class));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
