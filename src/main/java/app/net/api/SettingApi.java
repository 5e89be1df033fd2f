package app.net.api;

import com.zalteno.bubu.rpc.data.RpcResult;
import com.zalteno.bubu.rpc.data.SettingInfo;
import com.zalteno.bubu.rpc.data.UpgradeInfo;

import g.a.k_2;

import retrofit2.http.GET;

/**
 * Both endpoints take no parameters and return typed data.
 */
public interface SettingApi {

    @GET("/api/setting/update/index")
    k_2<RpcResult<UpgradeInfo>> getUpgradeInfo();

    @GET("/api/setting/info/index")
    k_2<RpcResult<SettingInfo>> getSettingInfo();

}
