/*
 * Operations of the object SecuritySdkHolder returns: string getters, event reporting, parameter
 * and region setters, and device and app identifiers.
 */
package sdk;

import java.util.HashMap;

public interface SecuritySdk {
    public String pullSg();

    public String pullVer(String value);

    public void reportNow(String event);

    public void setParams(String key, String value);

    public void SetRegionType(int type);

    public void setCustomInfo(HashMap<String, Object> info);

    public String getDeviceID();

    public String getAppKey();
}
