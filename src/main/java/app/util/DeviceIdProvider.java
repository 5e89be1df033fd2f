/*
 * Caches one device id per process in a static field.
 */
package app.util;

import android.provider.Settings;

import com.zalteno.bubu.MyApplication;

import java.util.UUID;

public class DeviceIdProvider {
    private static String deviceId;

    /**
     * This device's Android ID, read once; a device without one gets an id made for this run.
     */
    public static synchronized String getDeviceId() {
        // synchronized keeps two first callers from both doing the lookup. After the first call,
        // the cached value is returned without another lookup.
        if (deviceId == null) {
            // Needs MyApplication.context, which the application's onCreate sets.
            deviceId = Settings.Secure.getString(MyApplication.context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (deviceId == null) {
                // A random UUID differs on every process start, so such a device reports a new id
                // after each restart.
                deviceId = UUID.randomUUID().toString();
            }
        }
        return deviceId;
    }
}
