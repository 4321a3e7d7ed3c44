/*
 * Stand-in for the content server behind Constants.linkDomain (the host that serves the app's
 * JSON lists app/calltheme/{calltheme,ringtonejson,category}.json and the theme, background,
 * default-theme and ringtone files under app/calltheme/). A plain static file server over a data
 * folder: GET and HEAD, content type by file extension, 404 for anything that is not a file there.
 *
 * Start (from the project folder; JDK source launcher, no build needed):
 *   java stubs/server/ContentServer.java 8765 stubs/content
 * then point the app at it with linkDomain=http://127.0.0.1:8765/ (stubs/content/remote-config.properties).
 * The data folder is the one that holds app/; it defaults to stubs/content.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

public class ContentServer {

    private static final Map<String, String> TYPES = Map.of(
            "json", "application/json; charset=utf-8",
            "webp", "image/webp",
            "png", "image/png",
            "mp4", "video/mp4",
            "mp3", "audio/mpeg");

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        Path root = Paths.get(args.length > 1 ? args[1] : "stubs/content").toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> serve(exchange, root));
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        System.out.println("ContentServer: " + root + " at http://127.0.0.1:" + port + "/");
    }

    private static void serve(HttpExchange exchange, Path root) throws IOException {
        try (exchange) {
            String method = exchange.getRequestMethod();
            // Some callers build "linkDomain + /app/...", so repeated slashes count as one (done
            // before parsing: a target starting with "//" would otherwise parse as a host name).
            String path = URI.create(exchange.getRequestURI().toString().replaceAll("/+", "/")).getPath();
            Path file = root.resolve(path.substring(1)).normalize();
            int status;
            if (!method.equals("GET") && !method.equals("HEAD")) {
                status = 405;
                exchange.sendResponseHeaders(status, -1);
            } else if (!file.startsWith(root) || !Files.isRegularFile(file)) {
                status = 404;
                exchange.sendResponseHeaders(status, -1);
            } else {
                status = 200;
                String name = file.getFileName().toString();
                String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
                long size = Files.size(file);
                exchange.getResponseHeaders().set("Content-Type", TYPES.getOrDefault(ext, "application/octet-stream"));
                if (method.equals("HEAD")) {
                    exchange.getResponseHeaders().set("Content-Length", Long.toString(size));
                    exchange.sendResponseHeaders(status, -1);
                } else {
                    exchange.sendResponseHeaders(status, size);
                    try (OutputStream out = exchange.getResponseBody()) {
                        Files.copy(file, out);
                    }
                }
            }
            System.out.println(method + " " + exchange.getRequestURI() + " " + status);
        }
    }
}
