// Stand-in for the app's server (all the *.example hosts): a small HTTP server on this machine,
// on the JDK's own server, started by the start command (StartApp, -Ddriver.data). It answers
// each path from a JSON data file and prints each request it gets; it holds no answers of its own.
// The data file maps a path to {"answer": <json>}, one answer for every request, or to
// {"by": "<param>", "answers": {"<value>": <json>}}, the answer for the value of that query or
// form parameter. A path or value the file does not hold is answered 404.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public final class DriverServer {

    private final JsonObject data;

    private DriverServer(JsonObject data) {
        this.data = data;
    }

    /** Starts the server on a free local port with the given data file; returns its base URL. */
    public static String start(String dataFile) throws IOException {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataFile)),
                StandardCharsets.UTF_8)).getAsJsonObject();
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", new DriverServer(data)::handle);
        http.start();
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        String query = exchange.getRequestURI().getRawQuery();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        System.out.println("server: " + exchange.getRequestMethod() + " " + path
                + (query == null ? "" : "?" + query) + (body.isEmpty() ? "" : " " + body));
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        boolean form = type != null && type.startsWith("application/x-www-form-urlencoded");
        JsonElement answer = answer(path, query, form ? body : null);
        byte[] bytes = answer == null ? new byte[0] : answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, answer == null ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonElement answer(String path, String query, String form) {
        JsonObject entry = data.has(path) ? data.getAsJsonObject(path) : null;
        if (entry == null) {
            return null;
        }
        if (entry.has("answer")) {
            return entry.get("answer");
        }
        Map<String, String> params = params(query);
        params.putAll(params(form));
        JsonObject answers = entry.getAsJsonObject("answers");
        String value = params.get(entry.get("by").getAsString());
        return value == null ? null : answers.get(value);
    }

    /** The parameters of a query or a form body. */
    private static Map<String, String> params(String encoded) {
        Map<String, String> params = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return params;
        }
        for (String pair : encoded.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return params;
    }
}
