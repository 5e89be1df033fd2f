// Stand-in for the ad SDK's security module (com.ss.sys.ces): no signing, it keeps what it is given.
package com.ss.sys.ces;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import sdk.SecuritySdk;

public class b {
    public static SecuritySdk a(Context context, String appkey) {
        return new Module(context.getApplicationContext(), appkey);
    }

    private static class Module implements SecuritySdk {
        private final Context context;
        private final String appKey;
        private final Map<String, String> params = new HashMap<>();
        private final HashMap<String, Object> customInfo = new HashMap<>();
        private int regionType;

        Module(Context context, String appKey) {
            this.context = context;
            this.appKey = appKey;
        }

        /**
         * No signature without the real module.
         */
        @Override
        public String pullSg() {
            return "";
        }

        /**
         * No verification token without the real module.
         */
        @Override
        public String pullVer(String value) {
            return "";
        }

        /**
         * There is no report server: the event is logged with what was set.
         */
        @Override
        public void reportNow(String event) {
            Log.i("SecuritySdk", event + " " + params + " " + customInfo + " region " + regionType);
        }

        @Override
        public void setParams(String key, String value) {
            params.put(key, value);
        }

        @Override
        public void SetRegionType(int type) {
            regionType = type;
        }

        @Override
        public void setCustomInfo(HashMap<String, Object> info) {
            customInfo.putAll(info);
        }

        @Override
        public String getDeviceID() {
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }

        @Override
        public String getAppKey() {
            return appKey;
        }
    }
}
