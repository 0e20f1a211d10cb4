/** Stand-in for Compose's WindowInsetsHolder: how many views use it, and the listener that takes
 * their insets. */
package insets;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

public class WindowInsetsHolder {
    public int accessCount;
    public final InsetsListener insetsListener = new InsetsListener();

    /** Keeps the last insets a view reported. */
    public static class InsetsListener extends WindowInsetsAnimationCompat.Callback
            implements OnApplyWindowInsetsListener, View.OnAttachStateChangeListener {
        public WindowInsetsCompat last;

        public InsetsListener() {
            super(DISPATCH_MODE_CONTINUE_ON_SUBTREE);
        }

        /**
         * Compose's listener updates the holder's insets from these, but this one only keeps and
         * returns them.
         */
        @Override
        public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
            last = insets;
            return insets;
        }

        @Override
        public WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<WindowInsetsAnimationCompat> running) {
            last = insets;
            return insets;
        }

        @Override
        public void onViewAttachedToWindow(View view) {
            view.requestApplyInsets();
        }

        @Override
        public void onViewDetachedFromWindow(View view) {
        }
    }
}
