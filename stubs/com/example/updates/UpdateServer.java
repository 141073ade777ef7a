// Stand-in for outside code not available here: the update server the app asks at
// http://updates.example/version.txt (see extras/VersionCheckTask). Serves GET /version.txt
// from a version file ({"version_code": N, "content": "..."}), read anew on every request;
// every other path is 404. Point updates.example at this machine with
// -Djdk.net.hosts.file=stubs/hosts (the surefire argLine in pom.xml does this).
package com.example.updates;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class UpdateServer {
    private final HttpServer server;

    private UpdateServer(HttpServer server) {
        this.server = server;
    }

    /**
     * Starts serving on the loopback address. Port 0 picks a free port; see port().
     */
    public static UpdateServer start(int port, final Path versionFile) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> handle(exchange, versionFile));
        server.start();
        return new UpdateServer(server);
    }

    private static void handle(HttpExchange exchange, Path versionFile) throws IOException {
        int status;
        byte[] body;
        if (!"GET".equals(exchange.getRequestMethod())) {
            status = 405;
            body = "Method not allowed\n".getBytes(StandardCharsets.UTF_8);
        } else if ("/version.txt".equals(exchange.getRequestURI().getPath()) && Files.isRegularFile(versionFile)) {
            status = 200;
            body = Files.readAllBytes(versionFile);
        } else {
            status = 404;
            body = "Not found\n".getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Arguments: [port [version file]]; defaults 80 and stubs/version.txt.
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 80;
        Path file = Paths.get(args.length > 1 ? args[1] : "stubs/version.txt");
        UpdateServer server = start(port, file);
        System.out.println("Serving " + file.toAbsolutePath() + " at http://127.0.0.1:" + server.port() + "/version.txt");
    }
}
