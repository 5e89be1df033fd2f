package app.net.api;

import com.zalteno.bubu.rpc.data.MyInfo;
import com.zalteno.bubu.rpc.data.RpcResult;

import g.a.k_2;

import retrofit2.http.GET;

public interface MyInfoApi {
    /**
     * Takes no parameters; data is parsed into MyInfo.
     */
    @GET("/api/me/info/get")
    k_2<RpcResult<MyInfo>> get();
}
