/** Stand-in for androidx.concurrent's Completer under its shrunk name: a sets the value, b the
 * failure; b (field) holds the future, whose c is cancelled on cancellation; d marks it cancelled. */
package androidx.concurrent.futures;

import java.util.concurrent.Future;

public class k_2 {
    public Object a;
    public Holder b;
    public Object c;
    public boolean d;
    public Object value;
    public Throwable failure;

    public boolean a(Object value) {
        this.value = value;
        return true;
    }

    public boolean b(Throwable failure) {
        this.failure = failure;
        return true;
    }

    /** c is the future the completer completes. */
    public static class Holder {
        public final Future<?> c;

        public Holder(Future<?> c) {
            this.c = c;
        }
    }
}
