/** Stand-in for Media3's network type listener entry: a weak reference to the listening meter and
 * the monitor that tells the current network type. */
package J7;

import java.lang.ref.WeakReference;

public final class ListenerEntry {
    public final WeakReference<Object> reference;
    public final Monitor monitor;

    public ListenerEntry(Object listener, Monitor monitor) {
        this.reference = new WeakReference<>(listener);
        this.monitor = monitor;
    }

    /** Stand-in for Media3's NetworkTypeObserver. */
    public interface Monitor {
        int networkType();
    }
}
