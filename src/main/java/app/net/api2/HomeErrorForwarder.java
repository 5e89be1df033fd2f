package app.net.api2;

import app.net.DefaultCallback;

public class HomeErrorForwarder implements g.a.y.f_2 {
    public final DefaultCallback callback;

    public HomeErrorForwarder(HomeApiHolder holder, DefaultCallback defaultCallback) {
        callback = defaultCallback;
    }

    @Override // g.a.y.f_2
    public void a(Object obj) throws Exception {
        Throwable error = (Throwable) obj;
        error.printStackTrace();
        if (callback != null) {
            callback.onError(error);
        }
    }
}
