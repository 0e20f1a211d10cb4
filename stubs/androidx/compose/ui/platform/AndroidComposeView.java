/** Stand-in for Compose's AndroidComposeView (members under their shrunk names): f0 is the last
 * motion event, g0_3 the time of the last hover resend and j0_3 the runnable that resends it;
 * androidViewsHandler keeps the interop views and their layout nodes. */
package androidx.compose.ui.platform;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.util.HashMap;

public class AndroidComposeView extends ViewGroup implements node.Owner {
    public MotionEvent f0;
    public long g0_3;
    public Runnable j0_3 = () -> {};
    public final ViewsHandler androidViewsHandler;

    public AndroidComposeView(Context context) {
        super(context);
        androidViewsHandler = new ViewsHandler(context);
        addView(androidViewsHandler);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        androidViewsHandler.layout(0, 0, r - l, b - t);
    }

    /** Stand-in for Compose's AndroidViewsHandler. */
    public static class ViewsHandler extends ViewGroup {
        public final HashMap<Object, Object> layoutNodeToHolder = new HashMap<>();
        public final HashMap<Object, Object> holderToLayoutNode = new HashMap<>();

        public ViewsHandler(Context context) {
            super(context);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
        }
    }
}
