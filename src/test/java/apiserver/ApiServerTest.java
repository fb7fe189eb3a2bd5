package apiserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The API host stand-in alone: sign-in, a recipe list, a comment posted and read back. */
public class ApiServerTest {

    private ApiServer server;

    @Before
    public void setUp() throws IOException {
        server = new ApiServer().start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void signInPostAndReadComment() throws IOException {
        assertEquals(401, call("GET", "api/v2/localization", null, null, false).get("data").getAsJsonObject().get("status").getAsInt());
        JsonObject wrong = call("POST", "api/v2/session", "username=cem&password=wrong", null, true);
        assertEquals("incorrect_password", wrong.get("code").getAsString());

        JsonObject login = call("POST", "api/v2/session", "username=cem&password=cem12345", null, true);
        String token = login.get("token").getAsString();
        assertEquals("3", login.get("user_id").getAsString());
        assertEquals(false, login.getAsJsonObject("user_premium_info").get("is_premium").getAsBoolean());

        JsonObject list = call("GET", "api/v2/posts/home-screen?page=1", null, token, true);
        assertEquals(3, list.getAsJsonArray("posts").size());

        JsonObject posted = call("POST", "api/v2/posts/101/comments", "{\"comment_content\":\"Lovely\"}", token, true);
        assertEquals("success", posted.get("result").getAsString());
        JsonObject comments = call("GET", "api/v2/posts/101/comments?page=1", null, token, true);
        assertEquals("Lovely", comments.getAsJsonArray("comments").get(0).getAsJsonObject().get("content").getAsString());

        server.setPremium(3, true);
        JsonObject dynamic = call("GET", "api/v2/screens/home-page-dynamic-data", null, token, true);
        assertTrue(dynamic.getAsJsonObject("user_premium_info").get("is_premium").getAsBoolean());
    }

    private JsonObject call(String method, String path, String body, String token, boolean auth) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (auth) {
            c.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString("YOUR_API_USER:YOUR_API_PASSWORD".getBytes(StandardCharsets.UTF_8)));
        }
        if (token != null) {
            c.setRequestProperty("X-NYT-TOKEN", token);
        }
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", body.startsWith("{") ? "application/json" : "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
