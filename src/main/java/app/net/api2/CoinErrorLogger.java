/*
 * Prints an error's stack trace and tells no caller. The holder argument is ignored, and obj must
 * be a Throwable.
 */
package app.net.api2;

import io.reactivex.functions.Consumer;

public class CoinErrorLogger implements Consumer<Object> {
    public CoinErrorLogger(CoinApiHolder holder) {
    }

    @Override
    public void accept(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
    }
}
