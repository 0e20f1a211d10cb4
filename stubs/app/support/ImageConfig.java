package app.support;

import android.net.Uri;

/**
 * Stand-in for an ad SDK's click-URL resolver: this build has no SDK rules for scheme-less links,
 * so nothing is resolved.
 */
public final class ImageConfig {
    public static Uri resolveUri(String url) {
        return null;
    }

    /** The link to open for a click URL: this build has no SDK redirect rules, so it is the URL itself. */
    public static String resolveTargetUrl(String url) {
        return url;
    }

    /** Whether the link must be opened off the calling thread: no link needs that without SDK rules. */
    public static boolean requiresBackgroundOpen(String url) {
        return false;
    }
}
