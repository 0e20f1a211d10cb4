/** Stand-in for Compose material's ripple host view: a resets the pressed ripple and redraws. */
package androidx.compose.material.ripple;

import android.content.Context;
import android.view.View;

public class RippleHostView extends View {
    public RippleHostView(Context context) {
        super(context);
    }

    public static void a(RippleHostView view) {
        view.setPressed(false);
        view.invalidate();
    }
}
