/*
 * Creates one shared instance lazily with double-checked locking; volatile makes the published
 * reference visible to other threads.
 */
package sdk;

import android.content.Context;

public class SecuritySdkHolder {

    public static volatile SecuritySdk s_instance = null;

    /**
     * 返回安全sdk实列
     */
    public static SecuritySdk getInstance(Context context, String appkey) {

        if(s_instance == null) {
            synchronized (SecuritySdkHolder.class) {
                if(s_instance == null) {
                    // The context and appkey of the call that creates the instance are used; later
                    // calls return that instance and ignore their arguments.
                    s_instance = com.ss.sys.ces.b.a(context, appkey);
                }
            }
        }
        return s_instance;
    }
}
