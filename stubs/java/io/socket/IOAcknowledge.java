// Stand-in for the old socket.io Java client's IOAcknowledge (io.socket): the acknowledgement
// handed with a message. The push channel (StoreServer's /socket: a GET streams one JSON push a
// line, a POST carries an emit) has no acknowledgements, so the client passes null.
package io.socket;

public interface IOAcknowledge {
}
