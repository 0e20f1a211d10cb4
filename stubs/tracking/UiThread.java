package tracking;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for an ad SDK's main-thread handler holder. */
public final class UiThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private UiThread() {
    }
}
