package ui;

import android.widget.ImageView;

import results.RequestEvent;

/** Stand-in for an image library's request: the view it fills and the listener told of its events. */
public class ImageRequest {
    public interface Listener {
        void onEvent(RequestEvent event);
    }

    public final ImageView imageView;
    public final Listener listener;

    public ImageRequest(ImageView imageView, Listener listener) {
        this.imageView = imageView;
        this.listener = listener;
    }
}
