package app.net.header;

import app.util.DeviceIdProvider;
import i.b0;
import i.d0;
import i.v;
import i.w;

import java.io.IOException;

public class HeaderInterceptor implements w {
    @Override
    public d0 intercept(w.a chain) throws IOException {

        b0 request = chain.request();

        v.a builder = request.b.f();
        builder.c(request.b.b_3);
        builder.b(request.b.e);

        //设备Id
        builder.a("deviceid", DeviceIdProvider.getDeviceId());
        //渠道Id
        builder.a("channelid", "1");
        // 设备操作系统
        builder.a("ostype", "android");
        // app的版本
        builder.a("appversion", "1.0");
        // app的内部版本号
        builder.a("versioncode", "1");

        b0.a requestBuilder = new b0.a(request);
        requestBuilder.a(request.c, request.e);
        v newHeaders = builder.a();
        requestBuilder.a_4 = newHeaders;
        b0 build = requestBuilder.a();
        d0 response = chain.proceed(build);
        return response;
    }
}
