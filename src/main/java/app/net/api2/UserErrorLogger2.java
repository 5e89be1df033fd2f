package app.net.api2;

import io.reactivex.functions.Consumer;

public class UserErrorLogger2 implements Consumer<Object> {
    public UserErrorLogger2(UserApiHolder holder) {
    }

    @Override
    public void accept(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
    }
}
