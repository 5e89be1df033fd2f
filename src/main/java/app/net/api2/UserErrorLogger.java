package app.net.api2;

import io.reactivex.functions.Consumer;

public class UserErrorLogger implements Consumer<Object> {
    public UserErrorLogger(AwardApiHolder holder) {
    }

    @Override
    public void accept(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
    }
}
