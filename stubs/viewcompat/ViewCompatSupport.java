/** Stand-in for androidx.core's ViewCompat calls: hands on to ViewCompat. */
package viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsAnimationCompat;

public final class ViewCompatSupport {
    public static final Object viewRegistry = new Object();

    private ViewCompatSupport() {}

    public static void setWindowInsetsAnimationCallback(View view, WindowInsetsAnimationCompat.Callback callback) {
        ViewCompat.setWindowInsetsAnimationCallback(view, callback);
    }
}
