/*
 * Stand-in for the live-weather web service (weather.example), which can't be had here: answers
 * GET /weather?lat=..&lon=.. over HTTP on port 80 of the address stubs/hosts gives weather.example,
 * with the current-weather record (JSON) of the listed place nearest that point, read from
 * stubs/weather/places.jsonl (one place a line, its position in "coord").
 * Run: java stubs/servers/WeatherServer.java (from the project root, as root for port 80).
 */
package servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * start() reads the place list once and drops blank lines, so edits to the file need a restart.
 * Each request takes lat and lon from the query without URL-decoding and answers 400 if either is
 * missing or not a number. Otherwise it returns the whole JSON line of the place at the smallest
 * haversine distance on a 6371 km sphere. Places without coordinates are skipped, and on a tie the
 * earlier line wins.
 */
public class WeatherServer {
    public static final String ADDRESS = "127.0.0.4";
    private static final Pattern LAT = Pattern.compile("\"lat\"\\s*:\\s*(-?[0-9.]+)");
    private static final Pattern LON = Pattern.compile("\"lon\"\\s*:\\s*(-?[0-9.]+)");

    public static HttpServer start() throws IOException {
        List<String> places = Files.readAllLines(Paths.get("stubs", "weather", "places.jsonl"), StandardCharsets.UTF_8);
        places.removeIf(line -> line.isBlank());
        HttpServer server = HttpServer.create(new InetSocketAddress(ADDRESS, 80), 0);
        server.createContext("/weather", exchange -> {
            double lat;
            double lon;
            try {
                lat = Double.parseDouble(param(exchange, "lat"));
                lon = Double.parseDouble(param(exchange, "lon"));
            } catch (NullPointerException | NumberFormatException e) {
                send(exchange, 400, "{\"cod\":\"400\",\"message\":\"lat and lon are required\"}");
                return;
            }
            String nearest = null;
            double best = Double.MAX_VALUE;
            for (String place : places) {
                double d = distance(lat, lon, number(LAT, place), number(LON, place));
                if (d < best) {
                    best = d;
                    nearest = place;
                }
            }
            send(exchange, 200, nearest);
        });
        server.start();
        return server;
    }

    private static String param(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith(name + "=")) {
                    return pair.substring(name.length() + 1);
                }
            }
        }
        return null;
    }

    private static double number(Pattern pattern, String place) {
        Matcher m = pattern.matcher(place);
        return m.find() ? Double.parseDouble(m.group(1)) : Double.NaN;
    }

    /** Great-circle distance in km (haversine). */
    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(a));
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("weather.example served on " + ADDRESS + ":80");
    }
}
