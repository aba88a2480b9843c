package com.brivofen.tuleyou;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import backend.StandInServer;

/**
 * For the tests: the stand-in backend, and a wait that runs the main looper while the app's requests
 * go over the network. The backend listens on any free port, and the JVM's HTTP proxy setting sends
 * the app's calls (to its base_url setting, this machine) there, so that test runs side by side
 * don't need the same port.
 */
public final class TestBackend {
    private static StandInServer server;

    public static StandInServer server() {
        if (server == null) {
            server = StandInServer.start(0);
            System.setProperty("http.proxyHost", "localhost");
            System.setProperty("http.proxyPort", String.valueOf(server.port()));
            System.setProperty("http.nonProxyHosts", "");
        }
        return server;
    }

    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
