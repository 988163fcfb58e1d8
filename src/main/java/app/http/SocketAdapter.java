/*
 * Contract for an SSLSocket adapter: it tests whether a socket matches, sets TLS extensions from a
 * hostname and protocol list, reads the selected protocol and reports whether it is supported.
 */
package app.http;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {

    public abstract boolean matchesSocket(SSLSocket sslsocket);

    public abstract String getSelectedProtocol(SSLSocket sslsocket);

    public abstract void configureTlsExtensions(SSLSocket sslsocket, String hostname, List protocols);

    public abstract boolean isSupported();
}
