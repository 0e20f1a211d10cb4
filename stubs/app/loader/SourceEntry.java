package app.loader;

import android.net.Uri;

/** Stand-in for a media library's playlist variant under this name: its address. */
public final class SourceEntry {
    public final Uri uri;

    public SourceEntry(Uri uri) {
        this.uri = uri;
    }
}
