/*
 * Runs Brasaria_Go_Http against a local HttpServer on a free port. Each context returns a fixed
 * status and body. /echo reflects the method, Content-Type, the oUser header and the body, so the
 * tests can see how the client built each request. The tests cover GET, form and plain POST,
 * absolute and relative redirects, and a failure followed by a success on one instance. They also
 * cover downloads answered with 404, 206 and 200, and null results for empty bodies and refused
 * connections.
 */
package brasaria.tools.android.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brasaria.gamesdk.GameHarness;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class Brasaria_Go_HttpTest {

    private HttpServer server;
    private String base;

    @Before
    public void setUp() throws Exception {
        GameHarness.device();
        // Port 0 lets the system pick a free port. base is read back from the bound address after
        // start.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Echoes what it got: method, content type, a header, the body
        server.createContext("/echo", ex -> reply(ex, 200, ex.getRequestMethod() + "|"
                + ex.getRequestHeaders().getFirst("Content-Type") + "|" + ex.getRequestHeaders().getFirst("oUser") + "|"
                + new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        server.createContext("/moved", ex -> {
            ex.getResponseHeaders().set("Location", base + "/echo");
            reply(ex, 302, "");
        });
        server.createContext("/relative", ex -> {
            ex.getResponseHeaders().set("Location", "/echo");
            reply(ex, 302, "");
        });
        server.createContext("/empty", ex -> reply(ex, 200, ""));
        server.createContext("/whole", ex -> reply(ex, 200, "whole"));
        server.createContext("/rest", ex -> reply(ex, 206, "tail"));
        server.createContext("/gone", ex -> reply(ex, 404, "not found"));
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private static void reply(HttpExchange ex, int code, String body) throws java.io.IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // HttpServer treats a length of -1 as no body and 0 as chunked, so empty replies pass -1.
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String get(String path, String data, boolean form) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("oUser", "u-1");
        return new Brasaria_Go_Http(RuntimeEnvironment.getApplication()).Get_HttpString(base + path, data, false, form, headers, 0);
    }

    @Test
    public void getPostAndRedirect() {
        // Null data gives a GET with no Content-Type, and the oUser header arrives as given.
        assertEquals("GET|null|u-1|", get("/echo", null, false));
        // With the form flag set, the data goes out as a URL-encoded POST body.
        assertEquals("POST|application/x-www-form-urlencoded|u-1|a=1&b=2", get("/echo", "a=1&b=2", true));
        // Without the form flag, the same kind of data is posted as text/plain.
        assertEquals("POST|text/plain|u-1|plain text", get("/echo", "plain text", false));
        // The client follows the absolute redirect to /echo and still sends GET.
        assertEquals("GET|null|u-1|", get("/moved", null, false));
        // A relative Location must be resolved against the server base to reach /echo.
        assertEquals("GET|null|u-1|", get("/relative", null, false));
    }

    @Test
    public void aFailedRequestLeavesTheNextOneOnTheSameInstanceAlone() {
        Brasaria_Go_Http http = new Brasaria_Go_Http(RuntimeEnvironment.getApplication());
        // An empty URL fails and gives null. The next call on the same object must still succeed.
        assertNull(http.Get_HttpString("", null, false, false, null, 0));
        assertEquals("whole", http.Get_HttpString(base + "/whole", null, false, false, null, 0));
    }

    @Test
    public void downloadsWriteOnlyWhatTheStatusCarries() throws Exception {
        Brasaria_Go_Http http = new Brasaria_Go_Http(RuntimeEnvironment.getApplication());
        File file = File.createTempFile("download", ".bin");
        Files.writeString(file.toPath(), "head");
        // A 404 writes nothing, so the file keeps its earlier contents.
        assertFalse(http.downLoadFiles(base + "/gone", null, false, null, file.getPath(), 0));
        assertEquals("head", Files.readString(file.toPath()));
        // A 206 appends the body to the existing file: head plus tail gives headtail.
        assertTrue(http.downLoadFiles(base + "/rest", null, false, null, file.getPath(), 0));
        assertEquals("headtail", Files.readString(file.toPath()));
        // A 200 replaces the whole file with the body.
        assertTrue(http.downLoadFiles(base + "/whole", null, false, null, file.getPath(), 0));
        assertEquals("whole", Files.readString(file.toPath()));
    }

    @Test
    public void emptyRepliesAndRefusedConnectionsGiveNull() {
        // An empty 200 body counts as a failure and gives null.
        assertNull(get("/empty", null, false));
        // Once the server stops, the next connection is refused, which also gives null.
        server.stop(0);
        assertNull(get("/echo", null, false));
    }
}
