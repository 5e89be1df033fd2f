package app.home.action;

import android.os.CountDownTimer;

import java.util.ArrayList;
import java.util.List;

/**
 * Fans out the ticks and finish of a single CountDownTimer to any number of callbacks.
 */
public class CountDownDispatcher extends CountDownTimer {
    public List<CountDownCallback> listeners = new ArrayList<>();
    /**
     * Holds the last value passed to onTick. It is 0 before the first tick, and onFinish leaves it
     * unchanged.
     */
    public long remainingMillis;

    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public CountDownDispatcher(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public void addListener(CountDownCallback listener) {
        // Null listeners are ignored. Duplicates are not filtered, so a listener added twice is
        // called twice.
        if (listener != null) {
            listeners.add(listener);
        }
    }

    @Override
    public void onFinish() {
        // Iterates over a copy, so a callback that adds a listener during dispatch does not
        // disturb the loop.
        ArrayList<CountDownCallback> listenersClone = new ArrayList<>(listeners);
        for (CountDownCallback listener : listenersClone) listener.onCountDownFinish();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        remainingMillis = millisUntilFinished;
        ArrayList<CountDownCallback> listenersClone = new ArrayList<>(listeners);
        for (CountDownCallback listener : listenersClone) listener.onCountDownTick(millisUntilFinished);
    }

    public interface CountDownCallback {
        void onCountDownTick(long millisUntilFinished);

        void onCountDownFinish();
    }
}
