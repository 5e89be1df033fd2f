package app.net.api2;

import io.reactivex.functions.Consumer;

public class TaskNullableErrorLogger implements Consumer<Object> {
    public TaskNullableErrorLogger(ExchangeApiHolder holder) {
    }

    @Override
    public void accept(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
    }
}
