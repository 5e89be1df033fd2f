/*
 * Base for app tests: one StubBackend is started as the class loads and publishes its base url in
 * the bubu.baseUrl system property. Per-test hooks reset click debouncing before each test and
 * restore the back end after it. Tests may swap the data with withData or stop the back end, and
 * ownData records this so that resetBackend restarts on the shipped data. waitFor runs the main
 * looper while io threads answer, and requests reads the back end's request log.
 */
package com.zalteno.bubu;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import app.ad.click.ClickFilterHook;
import butterknife.internal.DebouncingOnClickListener;
import stub.backend.StubBackend;

/**
 * Runs the app under Robolectric against the stand-in back end, started once on a free port.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Resolved against the working directory, so tests must run from the project root.
     */
    private static final File DATA = new File(System.getProperty("user.dir"), "stubs/backend/data.json");
    /**
     * Port 0 lets the back end pick a free port, which restart later reuses.
     */
    private static StubBackend backend = start(0, DATA);
    /**
     * True once a test has changed or stopped the back end; resetBackend clears it.
     */
    private static boolean ownData;

    private static StubBackend start(int port, File data) {
        try {
            StubBackend started = StubBackend.start(port, data);
            System.setProperty("bubu.baseUrl", started.baseUrl());
            return started;
        } catch (Exception e) {
            // Thrown during class initialization, this makes the class fail to load, so every test
            // fails.
            throw new IllegalStateException(e);
        }
    }

    private static void restart(File data) {
        // The port is read before stopping and then reused, so the url already in bubu.baseUrl
        // stays right.
        int port = URI.create(backend.baseUrl()).getPort();
        backend.stop();
        backend = start(port, data);
    }

    /** Serves the shipped data with the test's own changes. */
    protected static void withData(Consumer<JsonObject> edit) throws Exception {
        JsonObject data = new JsonParser().parse(new String(Files.readAllBytes(DATA.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        edit.accept(data);
        // A temporary file holds the edited copy, so the shipped data file is never written.
        File file = File.createTempFile("data", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        restart(file);
        ownData = true;
    }

    /** Takes the back end away, so that requests fail; withData or the next test brings it back. */
    protected static void stopBackend() {
        backend.stop();
        ownData = true;
    }

    /**
     * Restores the shipped data but leaves ownData as it is.
     */
    protected static void restartBackend() {
        restart(DATA);
    }

    /**
     * A new process starts with no click remembered. ButterKnife's debouncer re-enables clicks from
     * the main looper, whose queue Robolectric drops at the end of each test.
     */
    @Before
    public void resetClickFilters() throws Exception {
        ClickFilterHook.lastClickTime = 0L;
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The receiver is null because the field is static.
        enabled.setBoolean(null, true);
    }

    @After
    public void resetBackend() {
        if (ownData) {
            restart(DATA);
            ownData = false;
        }
        // Cleared after every test, so a test's request counts only see its own calls.
        backend.requests().clear();
    }

    /** The requests the back end got whose path starts with the given one. */
    protected static java.util.List<String> requests(String path) {
        java.util.List<String> found = new java.util.ArrayList<>();
        // Loops over an array copy of the log rather than the live list.
        for (String request : backend.requests().toArray(new String[0])) {
            if (request.startsWith(path)) found.add(request);
        }
        return found;
    }

    /** Runs the main looper until the condition holds: Rx answers come back on it. */
    protected static void waitFor(BooleanSupplier condition) {
        // Ten-second deadline measured on the wall clock.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // Runs whatever the main looper has queued, such as delivered Rx results, then sleeps
            // 10 ms to give the io threads time.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last idle runs anything posted by the step that made the condition true.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
