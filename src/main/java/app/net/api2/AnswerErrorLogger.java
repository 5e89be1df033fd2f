/*
 * Prints an error's stack trace and tells no caller. The holder argument is ignored, and obj must
 * be a Throwable or the cast throws.
 */
package app.net.api2;

import io.reactivex.functions.Consumer;

public class AnswerErrorLogger implements Consumer<Object> {
    public AnswerErrorLogger(AwardApiHolder holder) {
    }

    @Override
    public void accept(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
    }
}
