// Stand-in for the old socket.io Java client's SocketIOException (io.socket): a failure to open or
// read the push channel.
package io.socket;

public class SocketIOException extends Exception {
    public SocketIOException(String message, Throwable cause) {
        super(message, cause);
    }
}
