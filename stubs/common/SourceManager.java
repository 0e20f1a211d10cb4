package common;

import android.content.Context;
import android.net.Uri;

import player.SourceState;
import source.SourceListener;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for a media player's source manager: its listeners, the source state, and the context
 * and uri it was last loaded with. Nothing plays here.
 */
public final class SourceManager {
    public final SourceState state = new SourceState();
    public final CopyOnWriteArrayList<SourceListener> listeners = new CopyOnWriteArrayList<>();
    public Context context;
    public Uri loadedUri;

    public static void addListener(SourceManager manager, SourceListener listener) {
        manager.listeners.add(listener);
    }

    public static void load(SourceManager manager, Context context, Uri uri) {
        manager.context = context;
        manager.loadedUri = uri;
    }

    /** The player this stands for redraws here; the stand-in has nothing to redraw. */
    public void refresh() {
    }
}
