package app.net.api2;

import io.reactivex.functions.Consumer;

public class TaskErrorLogger implements Consumer<Object> {
    public TaskErrorLogger(ExchangeApiHolder holder) {
    }

    @Override
    public void accept(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
    }
}
