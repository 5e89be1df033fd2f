/*
 * Prints the stack trace of a spin error and tells no caller. The holder argument is ignored, and
 * obj must be a Throwable.
 */
package app.net.api2;

import io.reactivex.functions.Consumer;

public class TurntableSpinErrorLogger implements Consumer<Object> {
    public TurntableSpinErrorLogger(TurntableApiHolder holder) {
    }

    @Override
    public void accept(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
    }
}
