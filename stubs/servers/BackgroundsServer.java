/*
 * Stand-in for the dialer backgrounds server (backgrounds.example), which can't be had here.
 * POST /getvideostatusfortest.php with the form field package=CallerScrren_Dialer_Bg answers
 * {"data":{"posts":[{"file_name":"http://<host>/images/<name>.png"}, ...]}} listing the PNG files
 * under stubs/backgrounds/images/; GET /images/<file> serves those files (the full image and its
 * .webp thumbnail). Binds port 80 of the address stubs/hosts gives backgrounds.example.
 * Run: java stubs/servers/BackgroundsServer.java (from the project root, as root for port 80).
 */
package servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * start() registers both contexts on one HttpServer and returns it already running; main() only
 * calls it. The post list is rebuilt from the images folder on each request, sorted by name, and
 * each URL is built from the request's Host header. A wrong or missing package gives an empty
 * list, and any method but POST gets 405. Image paths are normalized, and paths outside
 * stubs/backgrounds get 404.
 */
public class BackgroundsServer {
    public static final String ADDRESS = "127.0.0.3";
    static final String PACKAGE = "CallerScrren_Dialer_Bg";

    public static HttpServer start() throws IOException {
        Path root = Paths.get("stubs", "backgrounds").toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress(ADDRESS, 80), 0);
        server.createContext("/getvideostatusfortest.php", exchange -> {
            if (!"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "text/plain", new byte[0]);
                return;
            }
            Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String posts = "";
            if (PACKAGE.equals(form.get("package"))) {
                String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/images/";
                try (Stream<Path> files = Files.list(root.resolve("images"))) {
                    posts = files.map(p -> p.getFileName().toString())
                            .filter(n -> n.endsWith(".png"))
                            .sorted()
                            .map(n -> "{\"file_name\":\"" + base + n + "\"}")
                            .collect(Collectors.joining(","));
                }
            }
            String json = "{\"data\":{\"posts\":[" + posts + "]}}";
            send(exchange, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/images/", exchange -> {
            Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            if (!file.startsWith(root) || !Files.isRegularFile(file)) {
                send(exchange, 404, "text/plain", new byte[0]);
                return;
            }
            String type = file.toString().endsWith(".webp") ? "image/webp" : "image/png";
            send(exchange, 200, type, Files.readAllBytes(file));
        });
        server.start();
        return server;
    }

    static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("backgrounds.example served on " + ADDRESS + ":80");
    }
}
