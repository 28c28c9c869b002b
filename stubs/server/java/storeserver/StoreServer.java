package storeserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Stands in for the store's server (a host that can't be had): a small HTTP server that answers
 * the app's {@code mobile/api.ashx} calls from the data in stubs/server/store-data.json, takes
 * uploads ({@code mobile/upload.ashx}), draws live rooms' share QR codes ({@code mobile/liveshare.ashx})
 * and carries the push channel ({@code /socket?client=<id>}: a GET keeps a stream open that carries
 * one JSON push a line; a POST with {@code &event=<event>} carries an emit). Point the app at it with
 * {@code -Ddpdg.server=http://127.0.0.1:PORT/}.
 *
 * <p>For tests: {@link #start(int)} (0 = a free port), {@link #data()} (the live data: add an
 * order, a voice call, change a store's state), {@link #push(String, JsonObject)} and
 * {@link #markPaid(String)} (a QR order, a stored-card or SMS recharge or a renewal is paid). Over
 * HTTP: {@code POST /admin/push?to=<fromuser>} with a JSON body, and {@code POST /admin/pay?orderno=<no>},
 * which like the pay page pays only what a store's customer pays. A fresh server starts unpaid: every
 * store's subscription has expired, and there is no SMS credit and no live flow.
 */
public final class StoreServer {
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "store-server");
        t.setDaemon(true);
        return t;
    });
    private final Store store;
    private final Api api;
    private final Path uploads;
    private final Map<String, Client> clients = new ConcurrentHashMap<>();
    volatile boolean verbose;

    /** One push-channel client: its open stream (if any) and the user it logged in as. */
    private static final class Client {
        OutputStream out;
        HttpExchange exchange;
        String fromuser = "";
    }

    private StoreServer(int port, Path dataFile) throws IOException {
        JsonObject data = new JsonParser().parse(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        store = new Store(data);
        api = new Api(store, this);
        Path target = Paths.get("target");
        uploads = Files.createDirectories((Files.isDirectory(target) ? target : Files.createTempDirectory("storeserver")).resolve("uploads"));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(pool);
        http.createContext("/mobile/api.ashx", this::apiCall);
        http.createContext("/mobile/upload.ashx", this::upload);
        http.createContext("/mobile/pay.ashx", this::payPage);
        http.createContext("/mobile/qrcode.ashx", this::qrcode);
        http.createContext("/uploads/", this::download);
        http.createContext("/mobile/liveshare.ashx", this::liveShare);
        http.createContext("/socket", this::socket);
        http.createContext("/admin/push", this::adminPush);
        http.createContext("/admin/pay", this::adminPay);
        http.start();
        store.base = url();
    }

    /** Starts on the port (0 = a free one) with the data file beside the sources. */
    public static StoreServer start(int port) {
        return start(port, defaultData());
    }

    public static StoreServer start(int port, Path dataFile) {
        try {
            return new StoreServer(port, dataFile);
        } catch (IOException e) {
            throw new IllegalStateException("store server: " + e.getMessage(), e);
        }
    }

    /** stubs/server/store-data.json of the project dir, or the file the setting dpdg.storedata names. */
    static Path defaultData() {
        String setting = System.getProperty("dpdg.storedata");
        return Paths.get(setting != null && !setting.isEmpty() ? setting : "stubs/server/store-data.json");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        for (Client c : clients.values()) {
            closeStream(c);
        }
        http.stop(0);
        pool.shutdownNow();
    }

    /** The live data: every change the app makes is here, and a test may change it too. */
    public JsonObject data() {
        return store.data;
    }

    /**
     * A payment arrives: an unpaid order or recharge, or the platform's billing (an SMS package, a
     * store's renewal), becomes paid. Billing is paid only through here, from test code.
     */
    public boolean markPaid(String orderno) {
        return pay(orderno, true);
    }

    /** The customer pays a store's order or recharge; billing orders are refused. */
    private boolean payByCustomer(String orderno) {
        return pay(orderno, false);
    }

    private boolean pay(String orderno, boolean billing) {
        synchronized (store) {
            try {
                return api.markPaid(orderno, billing);
            } catch (Api.Refused e) {
                return false;
            }
        }
    }

    /** Sends a push to every stream logged in as fromuser; the number of streams reached. */
    public int push(String fromuser, JsonObject msg) {
        int sent = 0;
        byte[] line = (msg.toString() + "\n").getBytes(StandardCharsets.UTF_8);
        for (Client c : clients.values()) {
            if (fromuser.equals(c.fromuser) && c.out != null) {
                synchronized (c) {
                    try {
                        c.out.write(line);
                        c.out.flush();
                        sent++;
                    } catch (IOException e) {
                        closeStream(c);
                    }
                }
            }
        }
        if (verbose) {
            System.out.println("push " + fromuser + " (" + sent + "): " + msg);
        }
        return sent;
    }

    /** Pushes to the devices of a store: the logins that reach it log in as "dpsybvshop" + their vs_id. */
    void pushStore(String storeId, JsonObject msg) {
        for (JsonObject vs : store.rows("vs")) {
            if (store.storesOf(vs).contains(storeId)) {
                push("dpsybvshop" + Store.s(vs, "vs_id"), msg);
            }
        }
    }

    // ---------------------------------------------------------------- handlers

    private void apiCall(HttpExchange ex) throws IOException {
        Map<String, String> params = query(ex);
        params.putAll(form(new String(body(ex), StandardCharsets.UTF_8)));
        Object reply;
        synchronized (store) {
            try {
                reply = api.call(params);
            } catch (RuntimeException e) {
                e.printStackTrace();
                send(ex, 500, "text/plain; charset=utf-8", "store server: " + e);
                return;
            }
        }
        if (verbose) {
            System.out.println(params.get("method") + " -> " + (reply instanceof Api.Text ? ((Api.Text) reply).text
                    : reply instanceof Api.Failed ? "400 " + ((Api.Failed) reply).body : abbreviate(reply.toString())));
        }
        if (reply instanceof Api.Text) {
            send(ex, 200, "text/plain; charset=utf-8", ((Api.Text) reply).text);
        } else if (reply instanceof Api.Failed) {
            send(ex, 400, "application/json; charset=utf-8", ((Api.Failed) reply).body.toString());
        } else {
            send(ex, 200, "application/json; charset=utf-8", reply.toString());
        }
    }

    private static String abbreviate(String s) {
        return s.length() > 300 ? s.substring(0, 300) + "..." : s;
    }

    /** Keeps each file part under target/uploads and answers its address in "result". */
    private void upload(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = body(ex);
        JsonObject reply = new JsonObject();
        List<String> saved = new ArrayList<>();
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b >= 0) {
            String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim();
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0) {
                    continue;
                }
                String headers = new String(part.substring(0, head).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                if (!m.find()) {
                    continue;
                }
                String name = Paths.get(m.group(1).isEmpty() ? "upload.bin" : m.group(1)).getFileName().toString();
                String content = part.substring(head + 4);
                if (content.endsWith("\r\n")) {
                    content = content.substring(0, content.length() - 2);
                }
                String file = System.currentTimeMillis() + "-" + name.replaceAll("[^\\w.\\-]", "_");
                Files.write(uploads.resolve(file), content.getBytes(StandardCharsets.ISO_8859_1));
                saved.add(url() + "uploads/" + file);
            }
        }
        if (saved.isEmpty()) {
            reply.addProperty("code", 0);
            reply.addProperty("message", "未收到上传的文件");
            reply.addProperty("result", "");
        } else {
            reply.addProperty("code", 1);
            reply.addProperty("message", "上传成功");
            reply.addProperty("result", String.join(",", saved));
        }
        send(ex, 200, "application/json; charset=utf-8", reply.toString());
    }

    private void download(HttpExchange ex) throws IOException {
        Path file = uploads.resolve(Paths.get(ex.getRequestURI().getPath().substring("/uploads/".length())).getFileName().toString());
        if (!Files.isRegularFile(file)) {
            send(ex, 404, "text/plain; charset=utf-8", "not found");
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A live room's share image: a PNG QR code of the room's watch page. */
    private void liveShare(HttpExchange ex) throws IOException {
        String roomid = query(ex).getOrDefault("roomid", "");
        synchronized (store) {
            if (store.find("liverooms", "roomid", roomid) == null) {
                send(ex, 404, "text/plain; charset=utf-8", "直播间不存在");
                return;
            }
        }
        com.google.zxing.common.BitMatrix qr;
        try {
            qr = new com.google.zxing.qrcode.QRCodeWriter().encode(url() + "mobile/dgAppCarousel.ashx?refType=liveroom&roomid=" + roomid,
                    com.google.zxing.BarcodeFormat.QR_CODE, 300, 300);
        } catch (com.google.zxing.WriterException e) {
            throw new IOException(e);
        }
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(qr.getWidth(), qr.getHeight(), java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < qr.getWidth(); x++) {
            for (int y = 0; y < qr.getHeight(); y++) {
                image.setRGB(x, y, qr.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.size());
        try (OutputStream out = ex.getResponseBody()) {
            png.writeTo(out);
        }
    }

    /** The page a customer's phone opens from a pay QR code: GET shows the order, POST pays it. */
    private void payPage(HttpExchange ex) throws IOException {
        String no = query(ex).getOrDefault("orderno", "");
        body(ex);
        String text;
        if (ex.getRequestMethod().equals("POST")) {
            text = payByCustomer(no) ? "支付成功" : "订单不存在或已支付";
        } else {
            synchronized (store) {
                JsonObject o = store.order(no);
                text = o == null ? "订单不存在" : "订单 " + no + " 应付 ￥"
                        + Store.money(o.has("money") ? Store.n(o, "money") : Store.n(o, "pay"))
                        + "<form method=\"post\"><button>确认支付</button></form>";
            }
        }
        send(ex, 200, "text/html; charset=utf-8", "<html><body><p>" + text + "</p></body></html>");
    }

    /** A QR code of the text as a PNG image (a pay code's page, a store's mall page). */
    private void qrcode(HttpExchange ex) throws IOException {
        String text = query(ex).getOrDefault("text", "");
        body(ex);
        BitMatrix m;
        try {
            m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300, Collections.singletonMap(EncodeHintType.MARGIN, 2));
        } catch (WriterException | IllegalArgumentException e) {
            send(ex, 400, "text/plain; charset=utf-8", "no QR code for this text");
            return;
        }
        BufferedImage image = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                image.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.size());
        try (OutputStream out = ex.getResponseBody()) {
            png.writeTo(out);
        }
    }

    /** GET keeps a stream open for the client and writes one JSON push a line; POST carries an emit. */
    private void socket(HttpExchange ex) throws IOException {
        Map<String, String> q = query(ex);
        String id = q.getOrDefault("client", "");
        if (ex.getRequestMethod().equals("GET")) {
            Client c = clients.computeIfAbsent(id, k -> new Client());
            synchronized (c) {
                closeStream(c);
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                ex.sendResponseHeaders(200, 0);
                c.exchange = ex;
                c.out = ex.getResponseBody();
                c.out.flush();
            }
            return;
        }
        String emitted = new String(body(ex), StandardCharsets.UTF_8);
        String answer = "ok";
        try {
            JsonElement e = new JsonParser().parse(emitted.isEmpty() ? "{}" : emitted);
            if ("message".equals(q.get("event")) && e.isJsonObject()
                    && "login".equals(Store.s(e.getAsJsonObject(), "pushtype"))) {
                clients.computeIfAbsent(id, k -> new Client()).fromuser = Store.s(e.getAsJsonObject(), "fromuser");
                answer = "login " + Store.s(e.getAsJsonObject(), "fromuser");
            }
        } catch (RuntimeException bad) {
            send(ex, 400, "text/plain; charset=utf-8", "bad json");
            return;
        }
        if (verbose) {
            System.out.println("socket " + id + " " + q.get("event") + ": " + emitted);
        }
        send(ex, 200, "text/plain; charset=utf-8", answer);
    }

    private void closeStream(Client c) {
        if (c.out != null) {
            try {
                c.out.close();
            } catch (IOException ignored) {
                // the client has gone
            }
            c.exchange.close();
            c.out = null;
        }
    }

    private void adminPush(HttpExchange ex) throws IOException {
        String to = query(ex).getOrDefault("to", "");
        JsonObject msg;
        try {
            msg = new JsonParser().parse(new String(body(ex), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException bad) {
            send(ex, 400, "text/plain; charset=utf-8", "the body must be a JSON object");
            return;
        }
        send(ex, 200, "text/plain; charset=utf-8", "pushed to " + push(to, msg) + " stream(s)");
    }

    private void adminPay(HttpExchange ex) throws IOException {
        String no = query(ex).getOrDefault("orderno", "");
        body(ex);
        boolean paid = payByCustomer(no);
        send(ex, paid ? 200 : 404, "text/plain; charset=utf-8", paid ? "paid " + no : "no unpaid order " + no);
    }

    // ---------------------------------------------------------------- plumbing

    private static byte[] body(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }

    private static Map<String, String> query(HttpExchange ex) {
        String q = ex.getRequestURI().getRawQuery();
        return form(q == null ? "" : q);
    }

    static Map<String, String> form(String text) {
        Map<String, String> out = new LinkedHashMap<>();
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            try {
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                out.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (IOException | IllegalArgumentException e) {
                // a malformed pair is left out
            }
        }
        return out;
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Starts the server and the WiFi printer replacement: ports from the arguments, else from the
     * settings storeserver.port (default 8080) and storeserver.printerport (default 9100).
     */
    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("storeserver.port", "8080"));
        int printerPort = Integer.parseInt(args.length > 1 ? args[1] : System.getProperty("storeserver.printerport", "9100"));
        StoreServer server = start(port);
        server.verbose = true;
        WifiPrinter printer = WifiPrinter.start(printerPort);
        System.out.println("store server: " + server.url() + "  (the app: -Ddpdg.server=" + server.url() + ")");
        System.out.println("wifi printer: 127.0.0.1:" + printer.port() + "  (receipts kept in " + printer.file() + ")");
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            printer.stop();
            server.stop();
        }));
        Thread.currentThread().join();
    }
}
