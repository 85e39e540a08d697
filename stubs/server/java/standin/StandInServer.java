package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's servers, which can't be had: the main REST API (HtwettoeService, also
 * News's "test" base), the upload API (HtwettoeImgService), APX registration, the loyalty server
 * (LoyaltyService), the weather provider and the web marketplace / literacy web pages. One small
 * HTTP server on 127.0.0.1 answers all of them, each under its path prefix (api/, img/, apx/,
 * loyalty/, weather/, ecommerce/, literacy/) below the address of the setting htwettoe.server
 * (Java system property, default http://127.0.0.1:8765/), the one UtilHttp derives the app's base
 * URLs from. It keeps what clients send in its Store and answers from that store and the seed
 * files (system property standin.seed, default the folder stubs/server/seed); nothing is canned.
 * Each part of the app registers its handlers in its own Routes class, listed in routes().
 */
public final class StandInServer {

    public static final String DEFAULT_URL = "http://127.0.0.1:8765/";

    private static StandInServer running;
    static volatile boolean log;

    private final HttpServer http;
    private final ExecutorService executor;
    private final Router router;
    private final Store store;
    private final String basePath;

    /** The handler classes to install, one line each. */
    private static List<Routes> routes() {
        List<Routes> list = new ArrayList<>();
        list.add(new StartRoutes());
        list.add(new QaRoutes());
        list.add(new MediaRoutes());
        list.add(new ShellRoutes());
        list.add(new ShopRoutes());
        list.add(new ProfileRoutes());
        list.add(new FarmRoutes());
        list.add(new RewardRoutes());
        list.add(new InboxRoutes());
        list.add(new LearnRoutes());
        return list;
    }

    private StandInServer(URI url, Store store) throws IOException {
        this.store = store;
        this.router = new Router();
        for (Routes r : routes()) {
            r.register(router, store);
        }
        String path = url.getPath() == null ? "" : url.getPath();
        this.basePath = trimSlashes(path);
        int port = url.getPort() < 0 ? 80 : url.getPort();
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        this.executor = Executors.newCachedThreadPool(task -> {
            Thread t = new Thread(task, "standin-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server once per JVM; later calls return the running one. */
    public static synchronized StandInServer start() {
        if (running == null) {
            URI url = URI.create(System.getProperty("htwettoe.server", DEFAULT_URL));
            try {
                running = new StandInServer(url, Store.load());
            } catch (IOException e) {
                throw new IllegalStateException("stand-in server cannot listen on " + url, e);
            }
        }
        return running;
    }

    /** Stops this server; a later start() makes a new one with a fresh store. */
    public void stop() {
        synchronized (StandInServer.class) {
            http.stop(0);
            executor.shutdownNow();
            if (running == this) {
                running = null;
            }
        }
    }

    public Store store() {
        return store;
    }

    public Router router() {
        return router;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = trimSlashes(exchange.getRequestURI().getRawPath());
            if (!basePath.isEmpty() && (path.equals(basePath) || path.startsWith(basePath + "/"))) {
                path = trimSlashes(path.substring(basePath.length()));
            }
            byte[] body;
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            Reply reply = router.dispatch(exchange.getRequestMethod(), path, exchange.getRequestURI().getRawQuery(),
                    exchange.getRequestHeaders(), body);
            if (log) {
                System.err.println("stand-in: " + exchange.getRequestMethod() + " /" + path
                        + (exchange.getRequestURI().getRawQuery() == null ? "" : "?" + exchange.getRequestURI().getRawQuery())
                        + " -> " + reply.status);
            }
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
            boolean noBody = reply.body.length == 0 || exchange.getRequestMethod().equalsIgnoreCase("HEAD");
            exchange.sendResponseHeaders(reply.status, noBody ? -1 : reply.body.length);
            if (!noBody) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(reply.body);
                }
            }
        } finally {
            exchange.close();
        }
    }

    private static String trimSlashes(String path) {
        String p = path == null ? "" : path;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    /** Runs the server alone (from the project root, so the seed file is found) until killed. */
    public static void main(String[] args) throws InterruptedException {
        log = true;
        StandInServer server = start();
        System.err.println("stand-in server listening on 127.0.0.1:" + server.port()
                + " (setting htwettoe.server=" + System.getProperty("htwettoe.server", DEFAULT_URL) + ")");
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }
}
