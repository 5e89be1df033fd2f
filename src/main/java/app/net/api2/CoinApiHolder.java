/*
 * The CoinApi proxy is created once, when INSTANCE is built as the class loads, so
 * RetrofitClient.INSTANCE must already be usable.
 */
package app.net.api2;

import app.net.RetrofitClient;
import app.net.api.CoinApi;

public class CoinApiHolder {
    public static final CoinApiHolder INSTANCE = new CoinApiHolder();
    public CoinApi api = RetrofitClient.INSTANCE.retrofit.create(CoinApi.class);
}
