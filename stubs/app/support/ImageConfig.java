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
}
