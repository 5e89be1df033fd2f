/*
 * Error consumer that only prints the received Throwable's stack trace; the holder argument is
 * ignored.
 */
package app.net.api2;

import io.reactivex.functions.Consumer;

public class AwardErrorLogger implements Consumer<Object> {
    public AwardErrorLogger(AwardApiHolder holder) {
    }

    @Override
    public void accept(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
    }
}
