package app.net.api2;

import app.net.RetrofitClient;
import app.net.api.CoinApi;

public class ShareApiHolder {
    public static final ShareApiHolder INSTANCE = new ShareApiHolder();
    public CoinApi api = RetrofitClient.INSTANCE.retrofit.create(CoinApi.class);
}
