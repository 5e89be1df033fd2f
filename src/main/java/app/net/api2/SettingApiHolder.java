/*
 * One shared holder whose api proxy is made from RetrofitClient's retrofit when the class loads.
 * getInstance and INSTANCE give the same object.
 */
package app.net.api2;

import app.net.RetrofitClient;
import app.net.api.SettingApi;

public class SettingApiHolder {
    public static final SettingApiHolder INSTANCE = new SettingApiHolder();

    public static SettingApiHolder getInstance() {
        return INSTANCE;
    }

    public SettingApi api = RetrofitClient.INSTANCE.retrofit.create(SettingApi.class);
}
