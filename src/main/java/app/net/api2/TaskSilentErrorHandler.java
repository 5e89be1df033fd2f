package app.net.api2;

import io.reactivex.functions.Consumer;

public class TaskSilentErrorHandler implements Consumer<Object> {
    public TaskSilentErrorHandler(ExchangeApiHolder holder) {
    }

    @Override
    public void accept(Object obj) throws Exception {
        Throwable error = (Throwable) obj;
    }
}
