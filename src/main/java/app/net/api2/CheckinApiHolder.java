/*
 * Holds one SignApi proxy, created from the shared Retrofit instance when the class loads;
 * INSTANCE and getInstance return the same holder.
 */
package app.net.api2;

import app.net.RetrofitClient;
import app.net.api.SignApi;

public class CheckinApiHolder {
    public static final CheckinApiHolder INSTANCE = new CheckinApiHolder();

    public static CheckinApiHolder getInstance() {
        return INSTANCE;
    }

    public SignApi api = RetrofitClient.INSTANCE.retrofit.create(SignApi.class);
}
