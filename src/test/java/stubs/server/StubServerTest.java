package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.squareup.moshi.Moshi;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Checks that the stand-in backend (stubs/server) does its work: login, tokens, paging. */
public class StubServerTest {

    private StubServer server;
    private final HttpClient client = HttpClient.newHttpClient();

    @Before
    public void start() throws Exception {
        server = StubServer.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private Object[] call(String method, String path, String body, String token) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        if (token != null) {
            b.header("Authorization", "Bearer " + token);
        }
        HttpResponse<String> r = client.send(b.build(), HttpResponse.BodyHandlers.ofString());
        Map<String, Object> env = (Map<String, Object>) new Moshi.Builder().build().adapter(Object.class).fromJson(r.body());
        return new Object[] {r.statusCode(), env};
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> result(Object[] reply) {
        return (Map<String, Object>) ((Map<String, Object>) reply[1]).get("result");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void loginTokensAndExpiry() throws Exception {
        String code = (String) result(call("POST", "api/v1/auth/login-code", null, null)).get("code");
        assertNull(result(call("POST", "api/v1/auth/check-code", "{\"code\":\"" + code + "\"}", null)));
        assertTrue(server.approve(code, "alice"));
        Map<String, Object> login = result(call("POST", "api/v1/auth/check-code", "{\"code\":\"" + code + "\"}", null));
        assertEquals("Alice Stand-in", ((Map<String, Object>) login.get("user")).get("name"));
        Map<String, Object> tokens = (Map<String, Object>) login.get("tokens");
        String access = (String) ((Map<String, Object>) tokens.get("access")).get("token");
        String refresh = (String) ((Map<String, Object>) tokens.get("refresh")).get("token");

        call("PUT", "api/v1/user/favorites", "{\"movie_id\":\"m3\",\"status\":1}", access);
        Map<String, Object> favs = result(call("GET", "api/v1/user/favorites/movies?page=1", null, access));
        assertEquals("m3", ((Map<String, Object>) ((List<Object>) favs.get("data")).get(0)).get("_id"));

        server.expireAccessTokens();
        assertEquals(401, call("GET", "api/v1/user/profile", null, access)[0]);
        Map<String, Object> fresh = result(call("POST", "api/v1/auth/refresh", "{\"refresh_token\":\"" + refresh + "\"}", null));
        String access2 = (String) ((Map<String, Object>) fresh.get("access")).get("token");
        assertEquals(200, call("GET", "api/v1/user/profile", null, access2)[0]);
        assertEquals(401, call("POST", "api/v1/auth/refresh", "{\"refresh_token\":\"" + refresh + "\"}", null)[0]);

        String refresh2 = (String) ((Map<String, Object>) fresh.get("refresh")).get("token");
        call("POST", "api/v1/auth/logout", "{\"refresh_token\":\"" + refresh2 + "\"}", null);
        assertEquals(401, call("GET", "api/v1/user/profile", null, access2)[0]);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void filterPagesAndSearch() throws Exception {
        Map<String, Object> p1 = result(call("GET", "api/v1/movies/filter?topic=&genre_id=&page=1", null, null));
        Map<String, Object> p2 = result(call("GET", "api/v1/movies/filter?topic=&genre_id=&page=2", null, null));
        assertEquals(10, ((List<Object>) p1.get("data")).size());
        assertTrue((Boolean) p1.get("has_more"));
        assertEquals(4, ((List<Object>) p2.get("data")).size());
        assertFalse((Boolean) p2.get("has_more"));
        Map<String, Object> series = result(call("GET", "api/v1/movies/filter?topic=&genre_id=&page=1&type=2", null, null));
        assertEquals(3, ((List<Object>) series.get("data")).size());
        Map<String, Object> found = result(call("GET", "api/v1/movies/search?keyword=glass&page=1", null, null));
        assertEquals(1.0, found.get("total_count"));
        String poster = (String) ((List<Map<String, Object>>) ((Map<String, Object>) ((List<Object>) found.get("data")).get(0)).get("images")).get(0).get("url");
        assertTrue(poster.startsWith(server.baseUrl() + "img/"));
        assertNotNull(result(call("GET", "api/v1/config/version?platform=14", null, null)).get("latest_version"));
    }
}
