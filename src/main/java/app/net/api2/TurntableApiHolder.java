/*
 * The TurntableApi proxy is created once, when INSTANCE is built as the class loads, from
 * RetrofitClient's retrofit.
 */
package app.net.api2;

import app.net.RetrofitClient;
import app.net.api.TurntableApi;

public class TurntableApiHolder {
    public static final TurntableApiHolder INSTANCE = new TurntableApiHolder();
    public TurntableApi api = RetrofitClient.INSTANCE.retrofit.create(TurntableApi.class);
}
