/*
 * Checks socket-provider matching. A socket from a Conscrypt SSLContext is claimed by
 * ConscryptSocketProvider and not by JdkSocketProvider, and the platform created for it sets ALPN
 * protocols that can be read back through Conscrypt. ReflectivePlatform must fail in its
 * constructor for a class that lacks the methods it looks up.
 */
package app.tls;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;
import org.junit.Test;

public class PlatformSelectionTest {
    @Test
    public void conscryptSocketsGetTheConscryptPlatform() throws Exception {
        ConscryptSocketProvider provider = new ConscryptSocketProvider();
        SSLContext context = SSLContext.getInstance("TLS", Conscrypt.newProvider());
        context.init(null, null, null);
        SSLSocket socket = (SSLSocket) context.getSocketFactory().createSocket();
        assertTrue(provider.matchesSocket(socket));
        assertFalse(new JdkSocketProvider().matchesSocket(socket));
        Platform platform = provider.create(socket);
        platform.configureTlsExtensions(socket, "example.org", List.of("h2", "http/1.1"));
        // Reading the protocols back from Conscrypt shows that configureTlsExtensions applied the
        // list in its given order.
        assertArrayEquals(new String[] {"h2", "http/1.1"}, Conscrypt.getApplicationProtocols(socket));
    }

    @Test(expected = NoSuchMethodException.class)
    public void reflectivePlatformNeedsTheAlpnSetters() throws Exception {
        new ReflectivePlatform(SSLSocket.class);
    }
}
