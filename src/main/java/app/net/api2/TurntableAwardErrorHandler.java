/*
 * Ignores award-call errors entirely: accept neither logs nor reports them, and the holder
 * argument is unused.
 */
package app.net.api2;

import io.reactivex.functions.Consumer;

public class TurntableAwardErrorHandler implements Consumer<Object> {
    public TurntableAwardErrorHandler(TurntableApiHolder holder) {
    }

    @Override
    public void accept(Object obj) throws Exception {
    }
}
