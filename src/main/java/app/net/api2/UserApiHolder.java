/*
 * Holds one MyInfoApi proxy, created from the shared Retrofit client when the class loads.
 */
package app.net.api2;

import app.net.RetrofitClient;
import app.net.api.MyInfoApi;

public class UserApiHolder {
    public static final UserApiHolder INSTANCE = new UserApiHolder();
    public MyInfoApi api = RetrofitClient.INSTANCE.retrofit.create(MyInfoApi.class);
}
