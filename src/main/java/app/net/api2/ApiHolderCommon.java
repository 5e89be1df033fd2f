package app.net.api2;

import app.net.RetrofitClient;
import app.net.api.SettingApi;

public class ApiHolderCommon {
    public static final ApiHolderCommon INSTANCE = new ApiHolderCommon();

    public static ApiHolderCommon getInstance() {
        return INSTANCE;
    }

    public SettingApi api = RetrofitClient.INSTANCE.retrofit.create(SettingApi.class);
}
