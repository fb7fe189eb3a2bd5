/*
 * Stand-in for the app's API host: a small in-memory HTTP server on 127.0.0.1, for the start
 * command and the tests only. It answers N's /api/v2/ calls and L's /api/ calls from one store,
 * which starts from seed.json beside this class and keeps what the app sends.
 * AppSettings.pointAppAt(context, server) points the app at it. This class needs only the JDK
 * and Gson, so it also runs alone: java -cp <test classes>:<gson jar> apiserver.ApiServer [port]
 */
package apiserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class ApiServer {

    private final Store store;
    private final Router router;
    private HttpServer http;
    private ExecutorService executor;

    public ApiServer() {
        store = Store.fromSeed();
        router = new Router(store);
        new AccountRoutes(store).register(router);
        new HomeRoutes(store).register(router);
        new RecipeRoutes(store).register(router);
        new UserRoutes(store).register(router);
        new ContentRoutes(store).register(router);
        new LegacyRoutes(store).register(router);
    }

    /** Binds a free port on 127.0.0.1. */
    public ApiServer start() throws IOException {
        return start(0);
    }

    public ApiServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4);
        http.setExecutor(executor);
        http.createContext("/", router);
        http.start();
        store.baseUrl = baseUrl();
        return this;
    }

    public void stop() {
        if (http != null) {
            // Calls being answered finish first: an answer cut off by the stop reached the app as an empty body.
            executor.shutdown();
            try {
                executor.awaitTermination(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:<port>/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public Store store() {
        return store;
    }

    /** A signed-in session for a seeded user, as a login would open it; returns its token. */
    public String openSession(int userId) {
        return store.openSession(userId);
    }

    /** Premium is false for every user until a test sets it here. */
    public void setPremium(int userId, boolean premium) {
        store.setPremium(userId, premium);
    }

    /** Runs the server alone: `java ... apiserver.ApiServer [port]`; prints its port. */
    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("API server on port " + server.port() + " (" + server.baseUrl() + ")");
    }
}
