package app.net.api2;

import io.reactivex.functions.Consumer;

public class RecordErrorLogger implements Consumer<Object> {
    public RecordErrorLogger(ApiHolderCommon holder) {
    }

    @Override
    public void accept(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
    }
}
