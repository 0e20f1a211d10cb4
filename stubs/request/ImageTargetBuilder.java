package request;

/**
 * Stand-in for Coil's ImageRequest.Builder under this name (an image library, not rebuilt): collects what to load, then builds the request.
 */
public final class ImageTargetBuilder {
    public final android.content.Context context;

    public Object data;

    public ImageTargetBuilder(android.content.Context context) {
        this.context = context;
    }

    public ImageTarget build() {
        return new ImageTarget(context, data);
    }
}
