package com.brivofen.tuleyou;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brivofen.tuleyou.data.source.http.HttpDataSourceImpl;
import com.brivofen.tuleyou.utils.SpUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.StandInServer;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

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

    /**
     * The device offline, or back online: the backend's address stops answering, and the connections
     * the app keeps open to it are closed.
     */
    public static void offline(boolean off) throws Exception {
        int port = server().port();
        if (off) {
            try (ServerSocket free = new ServerSocket(0)) {
                port = free.getLocalPort();
            }
        }
        System.setProperty("http.proxyPort", String.valueOf(port));
        Field instance = HttpDataSourceImpl.class.getDeclaredField("INSTANCE");
        Field service = HttpDataSourceImpl.class.getDeclaredField("apiService");
        instance.setAccessible(true);
        service.setAccessible(true);
        if (instance.get(null) != null) {
            Object calls = Proxy.getInvocationHandler(service.get(instance.get(null)));
            Field retrofit = calls.getClass().getDeclaredField("this$0");
            retrofit.setAccessible(true);
            ((OkHttpClient) ((Retrofit) retrofit.get(calls)).callFactory()).connectionPool().evictAll();
        }
    }

    /**
     * A pull while offline, then a pull or a load-more with a lapsed session (status 10009): each
     * must end, not spin on.
     */
    public static void assertFailedRequestsEnd(SmartRefreshLayout refresh, boolean loadMore) throws Exception {
        offline(true);
        try {
            assertTrue(refresh.autoRefresh());
            settle(refresh);
        } finally {
            offline(false);
        }
        SpUtil.writeString("token", "lapsed");
        assertTrue(loadMore ? refresh.autoLoadMore() : refresh.autoRefresh());
        settle(refresh);
    }

    /** Runs the main looper until a pull or a load-more has ended. */
    public static void settle(SmartRefreshLayout refresh) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return refresh.getState() == RefreshState.None;
        });
    }
}
