package app.loader;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for a media library's playlist tracker under this name: the current playlist, the sources and their states. */
public final class Evaluator {
    public Object current;
    public SourceList sourceList;
    public final HashMap<android.net.Uri, SourceState> states = new HashMap<>();
    public final Object policy = new Object();
    public final CopyOnWriteArrayList<LoadListener> listeners = new CopyOnWriteArrayList<>();
}
