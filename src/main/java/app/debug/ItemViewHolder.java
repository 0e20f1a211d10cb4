/*
 * Caches a row's child views plus a click counter that the action listener toggles on.
 */
package app.debug;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public final class ItemViewHolder {
    public Button actionButton;
    public int clickCount;
    public EditText inputView;
    public TextView subtitleView;
    public TextView titleView;
}
