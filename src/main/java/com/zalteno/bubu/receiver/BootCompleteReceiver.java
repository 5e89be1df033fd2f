/*
 * Calls LockerService.start on each broadcast this receiver is delivered, without checking the
 * intent's action.
 */
package com.zalteno.bubu.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zalteno.bubu.service.LockerService;

public class BootCompleteReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        LockerService.start(context);
    }


}
