/*
 * Part of the stand-in for the app's API host (see ApiServer): the route table, request parsing
 * (query, form, JSON, multipart), the header checks and the JSON answers.
 */
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Router implements HttpHandler {

    interface Handler {
        Object handle(Call call);
    }

    /** An error answered in the shape both UIs read: {code, message, data:{status}}. */
    static final class ApiError extends RuntimeException {
        final int status;
        final String code;

        ApiError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final boolean needsUser;
        final Handler handler;

        Route(String method, Pattern pattern, List<String> names, boolean needsUser, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.names = names;
            this.needsUser = needsUser;
            this.handler = handler;
        }
    }

    private final Store store;
    private final List<Route> routes = new ArrayList<>();

    Router(Store store) {
        this.store = store;
    }

    /** spec: "GET /api/v2/posts/{post_id}/comments"; a user token is optional. */
    void on(String spec, Handler handler) {
        add(spec, false, handler);
    }

    /** As on(), but the call needs a valid user token. */
    void user(String spec, Handler handler) {
        add(spec, true, handler);
    }

    private void add(String spec, boolean needsUser, Handler handler) {
        String[] parts = spec.split(" ", 2);
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{([a-z_]+)}").matcher(parts[1]);
        StringBuilder regex = new StringBuilder();
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(parts[1].substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(parts[1].substring(last))).append("/?");
        routes.add(new Route(parts[0], Pattern.compile(regex.toString()), names, needsUser, handler));
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object body;
        try {
            // L sends a few paths with a trailing space ("nyt/v1/comment/like ").
            String path = exchange.getRequestURI().getRawPath().replaceAll("(%20| )+$", "");
            if (path.startsWith("/uploads/") && "GET".equals(exchange.getRequestMethod())) {
                serveUpload(exchange, path.substring("/uploads/".length()));
                return;
            }
            Call call = new Call(exchange, store);
            // One call at a time: the store keeps plain lists and maps, and the server answers on several threads.
            synchronized (store) {
                body = dispatch(call, path);
            }
            status = call.status;
        } catch (ApiError e) {
            status = e.status;
            JsonObject error = new JsonObject();
            error.addProperty("code", e.code);
            error.addProperty("message", e.getMessage());
            JsonObject data = new JsonObject();
            data.addProperty("status", e.status);
            error.add("data", data);
            body = error;
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            body = Store.error("nyt_server_error", String.valueOf(e));
        }
        byte[] bytes = Store.GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object dispatch(Call call, String path) {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!m.matches()) {
                continue;
            }
            pathKnown = true;
            if (!route.method.equals(call.method)) {
                continue;
            }
            for (int i = 0; i < route.names.size(); i++) {
                call.path.put(route.names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
            }
            call.checkBasicAuth();
            call.resolveUser();
            if (route.needsUser && call.user == null) {
                throw new ApiError(401, "nyt_not_logged_in", "Please sign in first.");
            }
            return route.handler.handle(call);
        }
        if (pathKnown) {
            throw new ApiError(405, "rest_no_route", "Method not allowed: " + call.method + " " + path);
        }
        throw new ApiError(404, "rest_no_route", "No route for " + call.method + " " + path);
    }

    private void serveUpload(HttpExchange exchange, String id) throws IOException {
        byte[] bytes = store.uploads.get(id);
        if (bytes == null && ("uploads/" + id).equals(Store.SEED_VIDEO)) {
            bytes = Store.SEED_VIDEO_FILE;
        }
        if (bytes == null && id.startsWith("seed")) {
            bytes = Store.SEED_IMAGE;
        }
        if (bytes == null && ("uploads/" + id).equals(Store.DEFAULT_AVATAR)) {
            bytes = Store.DEFAULT_AVATAR_IMAGE;
        }
        if (bytes == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", bytes == Store.SEED_VIDEO_FILE ? "video/mp4"
                : bytes == Store.SEED_IMAGE || bytes == Store.DEFAULT_AVATAR_IMAGE ? "image/png" : "image/jpeg");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** One request: its path values, query, form or JSON body, files, and the signed-in user. */
    static final class Call {
        final HttpExchange exchange;
        final Store store;
        final String method;
        final Map<String, String> path = new LinkedHashMap<>();
        final Map<String, List<String>> query;
        final Map<String, List<String>> form = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        /** The filename each file part was sent under, by the same key as files. */
        final Map<String, String> fileNames = new LinkedHashMap<>();
        JsonElement json;
        JsonObject user;
        String token;
        int status = 200;

        Call(HttpExchange exchange, Store store) throws IOException {
            this.exchange = exchange;
            this.store = store;
            this.method = exchange.getRequestMethod();
            this.query = parseForm(exchange.getRequestURI().getRawQuery());
            byte[] raw = exchange.getRequestBody().readAllBytes();
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (raw.length > 0) {
                if (type.startsWith("multipart/")) {
                    parseMultipart(raw, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
                } else if (type.startsWith("application/json")) {
                    json = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                } else {
                    form.putAll(parseForm(new String(raw, StandardCharsets.UTF_8)));
                }
            }
        }

        String header(String name) {
            String value = exchange.getRequestHeaders().getFirst(name);
            return value == null ? null : value.trim();
        }

        /** A path value, then a query, form or JSON field of that name; null when absent. */
        String param(String name) {
            if (path.containsKey(name)) return path.get(name);
            if (query.containsKey(name)) return query.get(name).get(0);
            if (form.containsKey(name)) return form.get(name).get(0);
            if (json != null && json.isJsonObject() && json.getAsJsonObject().has(name)
                    && !json.getAsJsonObject().get(name).isJsonNull()) {
                JsonElement e = json.getAsJsonObject().get(name);
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return null;
        }

        List<String> params(String name) {
            if (query.containsKey(name)) return query.get(name);
            if (form.containsKey(name)) return form.get(name);
            return new ArrayList<>();
        }

        /** A field the call cannot do without: answers 400 when it is missing or empty. */
        String require(String name) {
            String value = param(name);
            if (value == null || value.isEmpty()) {
                throw new ApiError(400, "rest_missing_callback_param", "Missing parameter: " + name);
            }
            return value;
        }

        int intParam(String name, int fallback) {
            String value = param(name);
            return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
        }

        int id(String name) {
            try {
                return Integer.parseInt(require(name));
            } catch (NumberFormatException e) {
                throw new ApiError(404, "rest_invalid_id", "Unknown id: " + param(name));
            }
        }

        int userId() {
            return user.get("ID").getAsInt();
        }

        /** Checks the app-level Basic credentials against those listed in the seed. */
        void checkBasicAuth() {
            String value = header("Authorization");
            if (value == null || !value.startsWith("Basic ")) {
                throw new ApiError(401, "rest_forbidden", "Missing Basic authorization.");
            }
            String pair;
            try {
                pair = new String(Base64.getMimeDecoder().decode(value.substring(6).trim()), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                throw new ApiError(401, "rest_forbidden", "Bad Basic authorization.");
            }
            if (!store.basicAuth.contains(pair)) {
                throw new ApiError(401, "rest_forbidden", "Wrong API credentials.");
            }
        }

        /**
         * The user token comes as X-NYT-TOKEN (N; X-NYT-Token in L, header names are
         * case-insensitive) or as a token field. With X-NYT-USER-IDTOKEN, N also sends
         * "<userId>-<last 6 of token>", which must agree.
         */
        void resolveUser() {
            token = header("X-NYT-TOKEN");
            if (token == null || token.isEmpty()) {
                token = param("token");
            }
            if (token == null || token.isEmpty()) {
                token = null;
                return;
            }
            user = store.userForToken(token);
            if (user == null) {
                throw new ApiError(401, "nyt_invalid_token", "Your session has ended, please sign in again.");
            }
            String idToken = header("X-NYT-USER-IDTOKEN");
            if (idToken != null) {
                String expected = userId() + "-" + token.substring(Math.max(0, token.length() - 6));
                if (!expected.equals(idToken)) {
                    throw new ApiError(401, "nyt_invalid_token", "User and token do not match.");
                }
            }
        }

        private static Map<String, List<String>> parseForm(String raw) {
            Map<String, List<String>> map = new LinkedHashMap<>();
            if (raw == null || raw.isEmpty()) return map;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                map.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
            }
            return map;
        }

        /** Text parts go to form, file parts (those with a filename) to files, by part name. */
        private void parseMultipart(byte[] raw, String boundary) {
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(raw, delimiter, 0);
            while (pos >= 0) {
                int start = pos + delimiter.length;
                if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
                start += 2; // CRLF after the delimiter
                int next = indexOf(raw, delimiter, start);
                if (next < 0) break;
                int headerEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                String headers = new String(raw, start, headerEnd - start, StandardCharsets.UTF_8);
                ByteArrayOutputStream content = new ByteArrayOutputStream();
                content.write(raw, headerEnd + 4, Math.max(0, next - 2 - (headerEnd + 4)));
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                String partName = name.find() ? name.group(1) : "file";
                if (headers.contains("filename=")) {
                    String key = partName;
                    for (int i = 1; files.containsKey(key); i++) key = partName + "#" + i;
                    files.put(key, content.toByteArray());
                    Matcher filename = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                    fileNames.put(key, filename.find() ? filename.group(1) : "");
                } else {
                    form.computeIfAbsent(partName, k -> new ArrayList<>())
                            .add(content.toString(StandardCharsets.UTF_8));
                }
                pos = next;
            }
        }

        private static int indexOf(byte[] data, byte[] target, int from) {
            outer:
            for (int i = from; i <= data.length - target.length; i++) {
                for (int j = 0; j < target.length; j++) {
                    if (data[i + j] != target[j]) continue outer;
                }
                return i;
            }
            return -1;
        }
    }
}
