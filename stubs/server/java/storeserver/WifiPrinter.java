package storeserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;

/**
 * Stands in for the WiFi receipt printer: a TCP listener (a network ESC/POS printer takes raw
 * bytes on port 9100) that keeps every byte it receives, in memory and appended to
 * target/wifi-printer.bin. Point the app's print settings (wifiip/wifiport) at 127.0.0.1 and
 * {@link #port()}.
 */
public final class WifiPrinter {
    private final ServerSocket server;
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();
    private final Path file;

    private WifiPrinter(int port) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Path target = Paths.get("target");
        file = (Files.isDirectory(target) ? target : Files.createTempDirectory("wifiprinter")).resolve("wifi-printer.bin");
        Thread accept = new Thread(this::acceptLoop, "wifi-printer");
        accept.setDaemon(true);
        accept.start();
    }

    public static WifiPrinter start(int port) {
        try {
            return new WifiPrinter(port);
        } catch (IOException e) {
            throw new IllegalStateException("wifi printer: " + e.getMessage(), e);
        }
    }

    public int port() {
        return server.getLocalPort();
    }

    public Path file() {
        return file;
    }

    /** Every byte received so far, from all connections, in order. */
    public byte[] bytes() {
        synchronized (received) {
            return received.toByteArray();
        }
    }

    public void stop() {
        try {
            server.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                Thread t = new Thread(() -> receive(s), "wifi-printer-conn");
                t.setDaemon(true);
                t.start();
            } catch (SocketException closed) {
                return;
            } catch (IOException e) {
                // keep accepting
            }
        }
    }

    private void receive(Socket s) {
        byte[] buf = new byte[4096];
        try (Socket socket = s; InputStream in = socket.getInputStream();
             OutputStream log = Files.newOutputStream(file, StandardOpenOption.CREATE, StandardOpenOption.APPEND)) {
            for (int n; (n = in.read(buf)) > 0; ) {
                synchronized (received) {
                    received.write(buf, 0, n);
                }
                log.write(buf, 0, n);
                log.flush();
            }
        } catch (IOException e) {
            // the app closed or dropped the connection
        }
    }
}
