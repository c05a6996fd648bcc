package app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * HttpManager's parameter rules through OkGoHttpEngine and the OkGo stand-in, against a local
 * server that records what arrives.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpManagerTest {
    HttpServer server;
    String base;
    /** method, decoded path+query, decoded body, content type of the last request */
    String[] seen;
    int status = 200;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            seen = new String[]{exchange.getRequestMethod(),
                    URLDecoder.decode(exchange.getRequestURI().toString(), "UTF-8"),
                    URLDecoder.decode(body.toString("UTF-8"), "UTF-8"),
                    String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"))};
            byte[] answer = (status == 200 ? "{\"Success\":true}" : "").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/api/Save";
        HttpManager.setEngine(new OkGoHttpEngine(RuntimeEnvironment.getApplication()));
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    Map<String, Object> params() {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("Phone", "13800000000");
        params.put("Page", 2);
        return params;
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
        for (int i = 0; i < 250 && !events.contains("finish"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return events;
    }

    @Test
    public void getAppendsTheParamsAsAQuery() throws Exception {
        List<String> events = run(cb -> HttpManager.getInstance().get(base, this, params(), cb));
        assertEquals(List.of("start", "success {\"Success\":true}", "finish"), events);
        assertEquals("GET", seen[0]);
        assertEquals("/api/Save?Phone=13800000000&Page=2", seen[1]);
    }

    @Test
    public void postSendsTheParamsInTheQueryAndAsFormFields() throws Exception {
        run(cb -> HttpManager.getInstance().post(base, this, params(), cb));
        assertEquals("POST", seen[0]);
        assertEquals("/api/Save?Phone=13800000000&Page=2", seen[1]);
        assertEquals("Phone=13800000000&Page=2", seen[2]);
    }

    @Test
    public void postOptionalUrlParamsCanLeaveTheQueryOut() throws Exception {
        run(cb -> HttpManager.getInstance().postOptionalUrlParams(base, this, params(), false, cb));
        assertEquals("/api/Save", seen[1]);
        assertEquals("Phone=13800000000&Page=2", seen[2]);
    }

    @Test
    public void postBodySendsTheJsonText() throws Exception {
        run(cb -> HttpManager.getInstance().postBody(base, this, null, "{\"Content\":\"好\"}", cb));
        assertEquals("/api/Save", seen[1]);
        assertEquals("{\"Content\":\"好\"}", seen[2]);
        assertTrue(seen[3], seen[3].startsWith("application/json"));
    }

    @Test
    public void aFailedRequestGivesTheNetworkErrorText() throws Exception {
        status = 500;
        assertEquals(List.of("start", "error 网络错误", "finish"),
                run(cb -> HttpManager.getInstance().get(base, this, null, cb)));
    }
}
