package app.net.api2;

import app.net.RetrofitClient;
import app.net.api.TurntableApi;

public class ExchangeApiHolder {
    public static final ExchangeApiHolder INSTANCE = new ExchangeApiHolder();
    public TurntableApi api = RetrofitClient.INSTANCE.retrofit.create(TurntableApi.class);
}
