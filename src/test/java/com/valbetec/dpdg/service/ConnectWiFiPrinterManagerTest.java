/*
 * Connects ConnectWiFiPrinterManager to a loopback ServerSocket standing in for a network printer,
 * then reads the callback's arguments from a one-slot queue. The connect helper waits up to ten
 * seconds for the callback before returning. A successful connect must give a socket and a stream
 * whose bytes reach the listener, while a refused one gives a null socket and a null stream. In
 * both cases the callback passes back the type given to connectWiFiPrinter.
 */
package com.valbetec.dpdg.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/** PrintService hands the printer's stream on to PrinterUtils; a null stream means the connection failed. */
public class ConnectWiFiPrinterManagerTest {

    /**
     * Holds one result per test; a second callback before the poll would make add throw, since the
     * queue is full.
     */
    private final BlockingQueue<Object[]> results = new ArrayBlockingQueue<>(1);

    private Object[] connect(int port, int type) throws InterruptedException {
        // No Context is passed; the connection path exercised here works without one.
        ConnectWiFiPrinterManager manager = ConnectWiFiPrinterManager.getInstance(null);
        manager.setCallBackListener((ip, p, socket, out, t) -> results.add(new Object[]{socket, out, t}));
        manager.connectWiFiPrinter(InetAddress.getLoopbackAddress().getHostAddress(), port, type);
        // poll returns null after the timeout, and the test then fails when it reads the array.
        return results.poll(10, TimeUnit.SECONDS);
    }

    @Test
    public void connectedPrinterReceivesTheBytes() throws Exception {
        // Backlog 1 lets the OS complete the client's connection before accept is called, so the
        // bytes can be written first and read after accepting.
        try (ServerSocket printer = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Object[] r = connect(printer.getLocalPort(), 1);
            assertNotNull(r[0]);
            // The third callback argument echoes the type passed to connectWiFiPrinter.
            assertEquals(1, r[2]);
            ((OutputStream) r[1]).write(new byte[]{0x1b, 0x40});
            ((OutputStream) r[1]).flush();
            try (Socket accepted = printer.accept()) {
                assertEquals(0x1b, accepted.getInputStream().read());
                assertEquals(0x40, accepted.getInputStream().read());
            }
            ((Socket) r[0]).close();
        }
    }

    @Test
    public void refusedConnectionGivesNullStream() throws Exception {
        int port;
        // The port is bound and closed again, so nothing listens on it and the connect is refused.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = closed.getLocalPort();
        }
        Object[] r = connect(port, 0);
        assertNull(r[0]);
        assertNull(r[1]);
        assertEquals(0, r[2]);
    }
}
