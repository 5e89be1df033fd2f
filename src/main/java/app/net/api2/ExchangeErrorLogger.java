package app.net.api2;

import io.reactivex.functions.Consumer;

public class ExchangeErrorLogger implements Consumer<Object> {
    public ExchangeErrorLogger(CheckinApiHolder holder) {
    }

    @Override
    public void accept(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
    }
}
