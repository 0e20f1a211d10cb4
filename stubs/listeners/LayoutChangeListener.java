/** Stand-in for a view layout change listener. */
package listeners;

import android.view.View;

public interface LayoutChangeListener extends View.OnLayoutChangeListener {
}
