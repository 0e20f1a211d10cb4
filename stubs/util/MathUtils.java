package util;

import android.media.MediaDrm;
import android.os.Build;

/**
 * Stand-in for Media3 Util under the name the ad SDK's bundled player uses (a video player library,
 * not rebuilt): the API level and the platform error code helpers.
 */
public final class MathUtils {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private MathUtils() {
    }

    /** The name of a track type: 1 audio, 2 video, 3 text, 4 image, 5 metadata, else unknown. */
    public static String trackTypeName(int trackType) {
        switch (trackType) {
            case 1: return "audio";
            case 2: return "video";
            case 3: return "text";
            case 4: return "image";
            case 5: return "metadata";
            default: return "unknown (" + trackType + ")";
        }
    }

    /** The error code at the end of platform diagnostics such as "..._neg_2147479551", or 0. */
    public static int errorCodeFromDiagnostics(String diagnostics) {
        if (diagnostics == null) {
            return 0;
        }
        String[] parts = diagnostics.split("_");
        int last = parts.length - 1;
        try {
            int code = Integer.parseInt(parts[last]);
            return last > 0 && parts[last - 1].equals("neg") ? -code : code;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The player's DRM error of a platform DRM error code: 6002 provisioning, 6003 content, 6004
     * license acquisition, 6005 disallowed operation, else 6006.
     */
    public static int drmErrorCategory(int code) {
        switch (code) {
            case MediaDrm.ErrorCodes.ERROR_PROVISIONING_CERTIFICATE:
            case MediaDrm.ErrorCodes.ERROR_PROVISIONING_CONFIG:
            case MediaDrm.ErrorCodes.ERROR_PROVISIONING_PARSE:
            case MediaDrm.ErrorCodes.ERROR_PROVISIONING_REQUEST_REJECTED:
            case MediaDrm.ErrorCodes.ERROR_PROVISIONING_RETRY:
                return 6002;
            case MediaDrm.ErrorCodes.ERROR_FRAME_TOO_LARGE:
            case MediaDrm.ErrorCodes.ERROR_INIT_DATA:
                return 6003;
            case MediaDrm.ErrorCodes.ERROR_CERTIFICATE_MALFORMED:
            case MediaDrm.ErrorCodes.ERROR_LICENSE_PARSE:
            case MediaDrm.ErrorCodes.ERROR_LICENSE_RELEASE:
            case MediaDrm.ErrorCodes.ERROR_LICENSE_REQUEST_REJECTED:
            case MediaDrm.ErrorCodes.ERROR_LICENSE_RESTORE:
            case MediaDrm.ErrorCodes.ERROR_LICENSE_STATE:
                return 6004;
            case MediaDrm.ErrorCodes.ERROR_LICENSE_POLICY:
            case MediaDrm.ErrorCodes.ERROR_INSUFFICIENT_OUTPUT_PROTECTION:
            case MediaDrm.ErrorCodes.ERROR_INSUFFICIENT_SECURITY:
            case MediaDrm.ErrorCodes.ERROR_KEY_EXPIRED:
            case MediaDrm.ErrorCodes.ERROR_KEY_NOT_LOADED:
                return 6005;
            default:
                return 6006;
        }
    }

    /** The value held within [min, max]. */
    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
