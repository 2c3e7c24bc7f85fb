/*
 * Stand-in for the app's remote-config server (config.example), which can't be had here: serves the
 * files under stubs/config/ over HTTPS on port 443 of the address stubs/hosts gives config.example,
 * with the certificate in stubs/tls/config.example.p12 (stubs/tls/trust.p12 holds it for clients).
 * Run: java stubs/servers/ConfigServer.java (from the project root, as root for port 443).
 */
package servers;

import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ConfigServer {
    public static final String ADDRESS = "127.0.0.2";
    private static final char[] PASSWORD = "changeit".toCharArray();

    /** An HTTPS server, not yet started, on config.example's address with its certificate. */
    public static HttpsServer create() throws IOException {
        HttpsServer server = HttpsServer.create(new InetSocketAddress(ADDRESS, 443), 0);
        try (InputStream in = Files.newInputStream(Paths.get("stubs", "tls", "config.example.p12"))) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, PASSWORD);
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keys, PASSWORD);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(keyManagers.getKeyManagers(), null, null);
            server.setHttpsConfigurator(new HttpsConfigurator(tls));
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        return server;
    }

    public static HttpServer start() throws IOException {
        Path root = Paths.get("stubs", "config").toAbsolutePath().normalize();
        HttpServer server = create();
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
        System.out.println("config.example served on " + ADDRESS + ":443");
    }
}
