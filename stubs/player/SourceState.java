package player;

import android.net.Uri;

/**
 * Stand-in for a media player's source state: the uri it plays.
 */
public final class SourceState {
    public Uri uri;
}
