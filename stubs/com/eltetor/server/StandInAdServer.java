// Stand-in for the eltetor ad server, not the real one: a plain local HTTP server on loopback
// (127.0.0.1) that answers the SDK's init and ad requests, for tests and local runs.
package com.eltetor.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Answers, under its base URL:
 * <ul>
 * <li>POST v1/init: {"canContinue":true}, or {"canContinue":false} after setRefuseInit(true);
 * HTTP 401 when the request has no X-Api-Key header;</li>
 * <li>POST v1/ad: {"vastUrl":"&lt;base&gt;vast.xml"}, or HTTP 204 with no body (no fill) after
 * setFill(false); HTTP 401 as above;</li>
 * <li>GET vast.xml: a VAST 3.0 inline linear ad whose media file, impression and tracking URLs
 * point back here;</li>
 * <li>GET media.mp4: the bytes given to setMedia, or HTTP 404 while none are given;</li>
 * <li>GET impression, track, click: HTTP 204.</li>
 * </ul>
 * Every request is recorded as "METHOD /path" (query left out).
 */
public final class StandInAdServer {

    public static final String API_KEY_HEADER = "X-Api-Key";

    private final HttpServer server;
    private final List<String> requests = new ArrayList<>();
    private volatile boolean refuseInit = false;
    private volatile boolean fill = true;
    private volatile byte[] media = null;
    private volatile String lastApiKey = null;

    private StandInAdServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on 127.0.0.1 on a free port. */
    public static StandInAdServer start() throws IOException {
        return start(0);
    }

    /** Starts a server on 127.0.0.1 on the given port; 0 picks a free one. */
    public static StandInAdServer start(int port) throws IOException {
        HttpServer httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        StandInAdServer adServer = new StandInAdServer(httpServer);
        httpServer.createContext("/", adServer::handle);
        httpServer.start();
        return adServer;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The base URL to give the SDK (EltetorMobileAds.baseUrl), ending in "/". */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** true: init answers canContinue false. */
    public void setRefuseInit(boolean refuseInit) {
        this.refuseInit = refuseInit;
    }

    /** false: ad requests answer no fill (HTTP 204). */
    public void setFill(boolean fill) {
        this.fill = fill;
    }

    /** The bytes served as the VAST media file (video/mp4). */
    public void setMedia(byte[] media) {
        this.media = media;
    }

    public List<String> getRequests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public String getLastApiKey() {
        return lastApiKey;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        synchronized (requests) {
            requests.add(method + " " + path);
        }
        exchange.getRequestBody().readAllBytes();
        try {
            if (method.equals("POST") && (path.equals("/v1/init") || path.equals("/v1/ad"))) {
                String apiKey = exchange.getRequestHeaders().getFirst(API_KEY_HEADER);
                lastApiKey = apiKey;
                if (apiKey == null || apiKey.isEmpty()) {
                    send(exchange, 401, "application/json", "{\"error\":\"missing API key\"}");
                } else if (path.equals("/v1/init")) {
                    send(exchange, 200, "application/json", "{\"canContinue\":" + !refuseInit + "}");
                } else if (fill) {
                    send(exchange, 200, "application/json", "{\"vastUrl\":\"" + getBaseUrl() + "vast.xml\"}");
                } else {
                    send(exchange, 204, null, null);
                }
            } else if (method.equals("GET") && path.equals("/vast.xml")) {
                send(exchange, 200, "application/xml", vast());
            } else if (method.equals("GET") && path.equals("/media.mp4")) {
                byte[] bytes = media;
                if (bytes == null) {
                    send(exchange, 404, "text/plain", "no media");
                } else {
                    exchange.getResponseHeaders().set("Content-Type", "video/mp4");
                    exchange.sendResponseHeaders(200, bytes.length);
                    try (OutputStream body = exchange.getResponseBody()) {
                        body.write(bytes);
                    }
                }
            } else if (method.equals("GET") && (path.equals("/impression") || path.equals("/track") || path.equals("/click"))) {
                send(exchange, 204, null, null);
            } else {
                send(exchange, 404, "text/plain", "not found");
            }
        } finally {
            exchange.close();
        }
    }

    private String vast() {
        String base = getBaseUrl();
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<VAST version=\"3.0\">\n"
                + " <Ad id=\"stand-in\">\n"
                + "  <InLine>\n"
                + "   <AdSystem>Stand-in ad server</AdSystem>\n"
                + "   <AdTitle>Stand-in ad</AdTitle>\n"
                + "   <Impression><![CDATA[" + base + "impression]]></Impression>\n"
                + "   <Creatives>\n"
                + "    <Creative>\n"
                + "     <Linear>\n"
                + "      <Duration>00:00:05</Duration>\n"
                + "      <TrackingEvents>\n"
                + "       <Tracking event=\"start\"><![CDATA[" + base + "track?event=start]]></Tracking>\n"
                + "       <Tracking event=\"complete\"><![CDATA[" + base + "track?event=complete]]></Tracking>\n"
                + "      </TrackingEvents>\n"
                + "      <VideoClicks>\n"
                + "       <ClickThrough><![CDATA[https://example.com/]]></ClickThrough>\n"
                + "       <ClickTracking><![CDATA[" + base + "click]]></ClickTracking>\n"
                + "      </VideoClicks>\n"
                + "      <MediaFiles>\n"
                + "       <MediaFile delivery=\"progressive\" type=\"video/mp4\" width=\"640\" height=\"360\"><![CDATA["
                + base + "media.mp4]]></MediaFile>\n"
                + "      </MediaFiles>\n"
                + "     </Linear>\n"
                + "    </Creative>\n"
                + "   </Creatives>\n"
                + "  </InLine>\n"
                + " </Ad>\n"
                + "</VAST>\n";
    }

    private static void send(HttpExchange exchange, int code, String contentType, String body) throws IOException {
        if (body == null) {
            exchange.sendResponseHeaders(code, -1);
            return;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType + "; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs a server in the foreground: java com.eltetor.server.StandInAdServer [port] (default 8080). */
    public static void main(String[] args) throws IOException {
        StandInAdServer adServer = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in ad server on " + adServer.getBaseUrl());
    }
}
