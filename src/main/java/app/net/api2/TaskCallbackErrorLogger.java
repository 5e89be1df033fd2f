package app.net.api2;

import io.reactivex.functions.Consumer;

public class TaskCallbackErrorLogger implements Consumer<Object> {
    public TaskCallbackErrorLogger(ExchangeApiHolder holder) {
    }

    @Override
    public void accept(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
    }
}
