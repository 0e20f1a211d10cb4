package source;

import android.net.Uri;

/**
 * Stand-in for a media source control: registers listeners and sets the source to play.
 */
public interface SourceCallback {
    void registerListener(SourceListener listener);

    void setDataSource(SourceListener listener, Uri uri);
}
