/*
 * Declares two parameterless GET requests, one for upgrade info and one for setting info, each
 * emitting a typed RpcResult through an Observable.
 */
package app.net.api;

import com.zalteno.bubu.rpc.data.RpcResult;
import com.zalteno.bubu.rpc.data.SettingInfo;
import com.zalteno.bubu.rpc.data.UpgradeInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface SettingApi {

    @GET("/api/setting/update/index")
    Observable<RpcResult<UpgradeInfo>> getUpgradeInfo();

    @GET("/api/setting/info/index")
    Observable<RpcResult<SettingInfo>> getSettingInfo();

}
