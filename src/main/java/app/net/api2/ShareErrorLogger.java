package app.net.api2;

import io.reactivex.functions.Consumer;

public class ShareErrorLogger implements Consumer<Object> {
    public ShareErrorLogger(ShareApiHolder holder) {
    }

    @Override
    public void accept(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
    }
}
