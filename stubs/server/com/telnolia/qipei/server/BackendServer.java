/*
 * Back-end replacement for the app's HTTP API (appapi/, AppAPI/, epc_app/EPCSearch/), which can't
 * be had here. A small JDK HTTP server over one in-memory Store seeded from qipei-seed.json; each
 * area class (LoginApi, SaleApi, ...) registers the paths it answers and computes every reply from
 * the store and the posted fields. Routes are keyed by the last path segment, case-insensitively.
 * A reply is JSON, or an HTML page when the handler returns an Html.
 */
package com.telnolia.qipei.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BackendServer {

    /** Computes the reply object (serialised to JSON) for one request. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** The area classes; each has a static register(BackendServer) method. */
    private static final String[] AREAS = {"LoginApi", "CustomerApi", "CarApi", "PurchaseApi", "StockApi",
            "CheckApi", "ReportApi", "StockOutApi", "PartsApi", "SaleApi", "FinanceApi", "SaleQueryApi"};

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private HttpServer http;

    public void route(String name, Handler handler) {
        routes.put(name.toLowerCase(), handler);
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer();
        for (String area : AREAS) {
            try {
                Class.forName(BackendServer.class.getPackage().getName() + "." + area)
                        .getMethod("register", BackendServer.class).invoke(null, server);
            } catch (ClassNotFoundException ignored) {
                // that area has no handlers yet
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(area, e);
            }
        }
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/", server::serve);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        Handler handler = routes.get(name.toLowerCase());
        byte[] out;
        int status = 200;
        String type = "application/json; charset=utf-8";
        try {
            if (handler == null) {
                status = 404;
                out = ("no such path: " + path).getBytes(StandardCharsets.UTF_8);
            } else {
                Req req = Req.parse(exchange);
                Object reply;
                synchronized (Store.get()) {
                    reply = handler.handle(req);
                }
                if (reply instanceof Html) {
                    type = "text/html; charset=utf-8";
                    reply = ((Html) reply).page;
                }
                out = reply instanceof byte[] ? (byte[]) reply
                        : (reply instanceof String ? (String) reply : GSON.toJson(reply)).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            status = 500;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            e.printStackTrace();
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8123;
        BackendServer server = start(port);
        System.out.println("back-end replacement on http://127.0.0.1:" + server.port());
    }

    /** One request: its path and the posted or queried fields (and uploaded files). */
    public static class Req {
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();

        Req(String path) {
            this.path = path;
        }

        static Req parse(HttpExchange exchange) throws IOException {
            Req req = new Req(exchange.getRequestURI().getPath());
            req.form(exchange.getRequestURI().getRawQuery());
            byte[] body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                req.multipart(body, type.substring(type.indexOf("boundary=") + 9));
            } else if (type != null && type.contains("json")) {
                Map<?, ?> json = GSON.fromJson(new String(body, StandardCharsets.UTF_8), Map.class);
                if (json != null) {
                    for (Map.Entry<?, ?> e : json.entrySet()) {
                        // nested objects and arrays stay JSON text, for the handler to parse
                        Object value = e.getValue();
                        req.params.put(String.valueOf(e.getKey()), value instanceof Map || value instanceof List
                                ? GSON.toJson(value) : Store.text(value));
                    }
                }
            } else {
                req.form(new String(body, StandardCharsets.UTF_8));
            }
            return req;
        }

        private void form(String raw) {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                params.put(key, value);
            }
        }

        private void multipart(byte[] body, String boundary) {
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split("--" + boundary)) {
                int headerEnd = part.indexOf("\r\n\r\n");
                if (headerEnd < 0) {
                    continue;
                }
                String headers = part.substring(0, headerEnd);
                String content = part.substring(headerEnd + 4, Math.max(headerEnd + 4, part.length() - 2));
                int n = headers.indexOf("name=\"");
                if (n < 0) {
                    continue;
                }
                String key = headers.substring(n + 6, headers.indexOf('"', n + 6));
                if (headers.contains("filename=")) {
                    files.put(key, content.getBytes(StandardCharsets.ISO_8859_1));
                } else {
                    params.put(key, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }

        /** The field, or "" when it was not sent. */
        public String p(String key) {
            String value = params.get(key);
            return value == null ? "" : value;
        }

        public int i(String key, int fallback) {
            try {
                return Integer.parseInt(p(key).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** Whether the day of the date lies between the posted list_date_begin and list_date_end (either may be empty). */
        public boolean inDates(Object date) {
            String day = Store.day(date);
            String begin = p("list_date_begin");
            String end = p("list_date_end");
            return (begin.isEmpty() || day.compareTo(begin) >= 0) && (end.isEmpty() || day.compareTo(end) <= 0);
        }

        public double d(String key) {
            try {
                return Double.parseDouble(p(key).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    // ---- reply envelopes ----

    public static Map<String, Object> ok(Object data) {
        Map<String, Object> reply = new HashMap<>();
        reply.put("code", 0);
        reply.put("success", true);
        reply.put("message", "成功");
        reply.put("data", data);
        return reply;
    }

    public static Map<String, Object> fail(String message) {
        Map<String, Object> reply = new HashMap<>();
        reply.put("code", 1);
        reply.put("success", false);
        reply.put("message", message);
        reply.put("data", null);
        return reply;
    }

    /** A plain HTML page as the reply, served as text/html instead of JSON. */
    public static class Html {
        final String page;

        public Html(String body) {
            page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>" + body + "</body></html>";
        }
    }

    /** {app: {info: rows of the page, page: {total, pageindex, pagesize}}}, the list shape most beans read. */
    public static Map<String, Object> page(List<Map<String, Object>> rows, Req req) {
        int index = Math.max(1, req.i("pageindex", 1));
        int size = Math.max(1, req.i("pagesize", 20));
        int from = Math.min(rows.size(), (index - 1) * size);
        Map<String, Object> page = new HashMap<>();
        page.put("total", rows.size());
        page.put("pageindex", index);
        page.put("pagesize", size);
        page.put("page_size", size);
        page.put("page_index_max", (rows.size() + size - 1) / size);
        Map<String, Object> app = new HashMap<>();
        app.put("info", rows.subList(from, Math.min(rows.size(), from + size)));
        app.put("page", page);
        Map<String, Object> data = new HashMap<>();
        data.put("app", app);
        return data;
    }
}
