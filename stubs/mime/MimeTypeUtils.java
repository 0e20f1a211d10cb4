package mime;

/**
 * Stand-in for a Media3 player internal (a player library, not rebuilt): the track type of a MIME type: 1 audio, 2 video, 3 text, 4 image, -1 unknown.
 */
public final class MimeTypeUtils {
    public static int trackTypeOf(String mimeType) {
        if (mimeType == null) {
            return -1;
        }
        if (mimeType.startsWith("audio/")) {
            return 1;
        }
        if (mimeType.startsWith("video/")) {
            return 2;
        }
        if (mimeType.startsWith("text/")) {
            return 3;
        }
        return mimeType.startsWith("image/") ? 4 : -1;
    }
}
