package app.links;

/**
 * Stand-in for BidMachine's click-link formatter (an ad SDK, not rebuilt): trims the link.
 */
public final class LinkFormatter {
    public static String format(String url) {
        return url == null ? null : url.trim();
    }
}
