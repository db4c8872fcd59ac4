// Stand-in for the app's content server and the shop's server (neither is rebuilt here): a small
// HTTP server on 127.0.0.1 that answers each route with the JSON file of that name in its folder.
// "?ct=app&ac=user_center" is answered from user_center.json, "/goods/content" from
// goods_content.json; a route without a file gets 404.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public final class StandInServer implements AutoCloseable {
    private final HttpServer http;
    private final Path folder;

    public StandInServer(Path folder) throws IOException {
        this.folder = folder;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        http.createContext("/", this::answer);
        http.start();
    }

    /** The base URL the app's settings point at. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The file name a request's route is answered from. */
    static String routeName(String path, String query) {
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("ac=")) {
                return pair.substring(3);
            }
        }
        return path.replaceAll("^/+|/+$", "").replace('/', '_');
    }

    private void answer(HttpExchange exchange) throws IOException {
        Path file = folder.resolve(routeName(exchange.getRequestURI().getPath(), exchange.getRequestURI().getRawQuery()) + ".json");
        byte[] body = Files.isRegularFile(file) ? Files.readAllBytes(file) : "{\"code\":0,\"message\":\"no such route\"}".getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(Files.isRegularFile(file) ? 200 : 404, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        http.stop(0);
    }
}
