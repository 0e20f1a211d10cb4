package formats;

/** Stand-in for a media library's MIME helper: whether a type is an image type. */
public final class MimeTypeUtil {
    public static boolean isImage(String mimeType) {
        return mimeType != null && mimeType.startsWith("image/");
    }
}
