/*
 * Stand-in for the app's remote-config server (config.example), which can't be had here: serves the
 * files under stubs/config/ over HTTP on port 80 of the address stubs/hosts gives config.example.
 * Run: java stubs/servers/ConfigServer.java (from the project root, as root for port 80).
 */
package servers;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class ConfigServer {
    public static final String ADDRESS = "127.0.0.2";

    public static HttpServer start() throws IOException {
        Path root = Paths.get("stubs", "config").toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress(ADDRESS, 80), 0);
        server.createContext("/", exchange -> {
            Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            if (!file.startsWith(root) || !Files.isRegularFile(file)) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            byte[] body = Files.readAllBytes(file);
            exchange.getResponseHeaders().set("Content-Type", "text/plain");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("config.example served on " + ADDRESS + ":80");
    }
}
