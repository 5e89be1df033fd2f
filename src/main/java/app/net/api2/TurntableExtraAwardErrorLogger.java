/*
 * Prints the stack trace of an extra-award error and tells no caller. The holder argument is
 * ignored, and obj must be a Throwable.
 */
package app.net.api2;

import io.reactivex.functions.Consumer;

public class TurntableExtraAwardErrorLogger implements Consumer<Object> {
    public TurntableExtraAwardErrorLogger(TurntableApiHolder holder) {
    }

    @Override
    public void accept(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
    }
}
