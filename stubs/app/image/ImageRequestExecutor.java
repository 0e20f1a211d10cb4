/** Stand-in for Coil's image loader: there is no image loader in this build, so a request loads
 * no image and completes with null. */
package app.image;

public class ImageRequestExecutor {
    public static Object execute(ImageRequestExecutor owner, Object request, int flags,
            LoadImageContinuation continuation) {
        return null;
    }
}
