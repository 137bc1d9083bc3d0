// Stand-in for the web services Road Weather calls (geocoding, directions, current weather): one
// small JDK HTTP server answering from stubs/server/places.csv. From the project's root:
//   java stubs/server/roadservices/RoadServices.java 8765
package roadservices;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoadServices {
    static final int ROUTE_STEPS = 4;
    static final double ROAD_SPEED_KMH = 80;

    /** Starts the server on a port of this machine's loopback address (0: a free one). */
    public static HttpServer start(int port) throws IOException {
        List<String[]> places = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get("stubs/server/places.csv"))) {
            places.add(line.split(";"));
        }
        places.remove(0);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/maps/api/geocode/json", exchange -> {
            List<String> results = new ArrayList<>();
            for (String[] place : places) {
                // Matches the whole address against the first CSV column, ignoring case. Each
                // matching row gives one result, and no match gives an empty results list.
                if (place[0].equalsIgnoreCase(query(exchange).get("address"))) {
                    results.add(String.format("{\"formatted_address\":\"%s\",\"geometry\":{\"location\":"
                            + "{\"lat\":%s,\"lng\":%s}}}", place[1], place[2], place[3]));
                }
            }
            reply(exchange, "{\"results\":[" + String.join(",", results) + "]}");
        });
        server.createContext("/maps/api/directions/json", exchange -> {
            // Unlike the real directions service, which follows roads, this route is the straight
            // line between the two points cut into ROUTE_STEPS equal steps. The duration is the
            // great-circle distance driven at ROAD_SPEED_KMH.
            double[] from = point(query(exchange).get("origin")), to = point(query(exchange).get("destination"));
            List<String> steps = new ArrayList<>();
            for (int i = 0; i < ROUTE_STEPS; i++) {
                steps.add("{\"polyline\":{\"points\":\"" + encode(along(from, to, i), along(from, to, i + 1))
                        .replace("\\", "\\\\") + "\"}}");
            }
            double km = distanceKm(from, to);
            long minutes = Math.round(km / ROAD_SPEED_KMH * 60);
            reply(exchange, String.format("{\"routes\":[{\"legs\":[{\"distance\":{\"text\":\"%d km\"},\"duration\":"
                    + "{\"text\":\"%d h %d min\"},\"steps\":[%s]}]}]}",
                    Math.round(km), minutes / 60, minutes % 60, String.join(",", steps)));
        });
        server.createContext("/v1/forecast", exchange -> {
            double[] asked = point(query(exchange).get("latitude") + "," + query(exchange).get("longitude"));
            // The weather is the fixed reading of the nearest listed place, not a live
            // observation; on a tie, the earlier row wins.
            String[] nearest = places.get(0);
            for (String[] place : places) {
                if (distanceKm(asked, point(place[2] + "," + place[3]))
                        < distanceKm(asked, point(nearest[2] + "," + nearest[3]))) {
                    nearest = place;
                }
            }
            reply(exchange, "{\"current_weather\":{\"temperature\":" + nearest[4] + ",\"windspeed\":" + nearest[5] + "}}");
        });
        server.start();
        return server;
    }

    static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> values = new HashMap<>();
        for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
            String[] keyValue = pair.split("=", 2);
            values.put(keyValue[0], URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8));
        }
        return values;
    }

    static void reply(HttpExchange exchange, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    static double[] point(String latLng) {
        String[] parts = latLng.split(",");
        return new double[] {Double.parseDouble(parts[0]), Double.parseDouble(parts[1])};
    }

    static double[] along(double[] from, double[] to, int step) {
        double part = (double) step / ROUTE_STEPS;
        return new double[] {from[0] + (to[0] - from[0]) * part, from[1] + (to[1] - from[1]) * part};
    }

    /** Great-circle distance by the haversine formula, on an earth of radius 6371 km. */
    static double distanceKm(double[] a, double[] b) {
        double h = Math.pow(Math.sin(Math.toRadians(b[0] - a[0]) / 2), 2) + Math.cos(Math.toRadians(a[0]))
                * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(Math.toRadians(b[1] - a[1]) / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    /**
     * An encoded polyline: each latitude and longitude in 1E-5 degrees, less the one before it,
     * shifted left by one (inverted when negative) and written in 5-bit chunks, low first, plus 63,
     * with 0x20 on every chunk but the last.
     */
    static String encode(double[]... points) {
        StringBuilder out = new StringBuilder();
        long[] last = {0, 0};
        for (double[] point : points) {
            for (int i = 0; i < 2; i++) {
                long value = Math.round(point[i] * 1E5), delta = value - last[i];
                last[i] = value;
                for (delta = delta < 0 ? ~(delta << 1) : delta << 1; delta >= 0x20; delta >>= 5) {
                    out.append((char) ((0x20 | (delta & 0x1f)) + 63));
                }
                out.append((char) (delta + 63));
            }
        }
        return out.toString();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        start(port);
        System.out.println("Road Weather services stand-in on http://127.0.0.1:" + port);
    }
}
