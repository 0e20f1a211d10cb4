package request;

/**
 * Stand-in for Coil's ImageRequest under this name (an image library, not rebuilt): what to load (data) and the Context to load it in.
 */
public final class ImageTarget {
    public final android.content.Context context;

    public final Object data;

    ImageTarget(android.content.Context context, Object data) {
        this.context = context;
        this.data = data;
    }
}
