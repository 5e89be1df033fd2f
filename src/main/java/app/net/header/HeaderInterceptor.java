/*
 * OkHttp interceptor that appends fixed device and app query parameters to every outgoing request
 * URL. It copies the request with the new URL, keeps the method and body, and hands the copy to
 * the rest of the chain.
 */
package app.net.header;

import app.util.DeviceIdProvider;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {

        Request request = chain.request();

        // Starting from the existing URL keeps its path and query. addQueryParameter appends, so a
        // name that is already present ends up with two values.
        HttpUrl.Builder builder = request.url().newBuilder();
        builder.scheme(request.url().scheme());
        builder.host(request.url().host());

        //设备Id
        builder.addQueryParameter("deviceid", DeviceIdProvider.getDeviceId());
        //渠道Id
        builder.addQueryParameter("channelid", "1");
        // 设备操作系统
        builder.addQueryParameter("ostype", "android");
        // app的版本
        builder.addQueryParameter("appversion", "1.0");
        // app的内部版本号
        builder.addQueryParameter("versioncode", "1");

        Request.Builder requestBuilder = request.newBuilder();
        // Only the URL changes. newBuilder copies the headers, and the method and body are set
        // back unchanged.
        requestBuilder.method(request.method(), request.body());
        requestBuilder.url(builder.build());
        return chain.proceed(requestBuilder.build());
    }
}
