package os;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

/** Stand-in for a shrunk handler factory: hands on to HandlerCompat's asynchronous handler. */
public final class HandlerFactory {
    public static Handler createHandler(Looper looper) {
        return HandlerCompat.createAsync(looper);
    }
}
