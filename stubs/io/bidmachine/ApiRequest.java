package io.bidmachine;

import java.net.URLConnection;

/**
 * Stand-in for BidMachine's ApiRequest (an ad SDK, not rebuilt); only its log-message helper is called.
 */
public class ApiRequest {
    public static Object a(Throwable error, URLConnection connection) {
        return "Request fail (" + (connection == null ? null : connection.getURL()) + ") - " + error;
    }
}
