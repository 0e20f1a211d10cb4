package app.loader;

import android.net.Uri;

/** Stand-in for a media library's playlist listener under this name. */
public interface LoadListener {
    boolean tryLoad(Uri uri, load.LoadInfo info, boolean forced);

    void clearPending();
}
