/*
 * Runs one GET through HttpManager with an OkGoHttpEngine against a real local HTTP server that
 * answers every path with status 500, then checks the order and text of the callbacks. The request
 * finishes off the test thread, so run keeps idling the main looper until onFinish arrives.
 */
package app.http;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * OkGoHttpEngine's error rule, through HttpManager, against a local server that refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpManagerTest {
    HttpServer server;
    String base;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // A length of -1 sends the headers with no body.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/api/Save";
        HttpManager.setEngine(new OkGoHttpEngine(RuntimeEnvironment.getApplication()));
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /** Runs a request and returns the callbacks it got, once onFinish has come. */
    List<String> run(java.util.function.Consumer<ResponseCallback> request) throws InterruptedException {
        List<String> events = new ArrayList<>();
        request.accept(new ResponseCallback() {
            public void onStart() { events.add("start"); }
            public void onSuccess(String response) { events.add("success " + response); }
            public void onError(String error) { events.add("error " + error); }
            public void onFinish() { events.add("finish"); }
        });
        // Up to 250 rounds of 20 ms, about five seconds. Each idle runs whatever is queued on
        // Robolectric's paused main looper.
        for (int i = 0; i < 250 && !events.contains("finish"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return events;
    }

    @Test
    public void aFailedRequestGivesTheNetworkErrorText() throws Exception {
        // A 500 status counts as a failure: onError gets the fixed text "网络错误", between onStart
        // and onFinish.
        assertEquals(List.of("start", "error 网络错误", "finish"),
                run(cb -> HttpManager.getInstance().get(base, this, null, cb)));
    }
}
