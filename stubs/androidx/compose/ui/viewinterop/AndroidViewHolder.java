/** Stand-in for Compose's AndroidViewHolder (members under their shrunk names): the ViewGroup that
 * hosts an Android view inside a composition. b dispatches nested scroll, e tells whether it is
 * attached to a window, update is the update block, l observes the reads of an update and m is
 * told of them, n is the update action that is posted; g makes a measure spec. */
package androidx.compose.ui.viewinterop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import e0.d_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class AndroidViewHolder extends ViewGroup {
    public final d_2 b;
    public boolean e;
    public Function0<?> update = () -> null;
    public ReadObserver l = (scope, onChanged, block) -> block.invoke();
    public Function1<Object, ?> m = value -> null;
    public Object n;

    public AndroidViewHolder(Context context, d_2 dispatcher) {
        super(context);
        this.b = dispatcher;
    }

    /** The exact size for a set or fixed size, at most max for wrap content, max for match
     * parent, and unbounded otherwise. */
    public static int g(AndroidViewHolder holder, int min, int max, int preferred) {
        if (preferred >= 0 || min == max) {
            return View.MeasureSpec.makeMeasureSpec(Math.max(min, Math.min(preferred, max)), View.MeasureSpec.EXACTLY);
        }
        if (preferred == ViewGroup.LayoutParams.WRAP_CONTENT && max != Integer.MAX_VALUE) {
            return View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.AT_MOST);
        }
        if (preferred == ViewGroup.LayoutParams.MATCH_PARENT && max != Integer.MAX_VALUE) {
            return View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.EXACTLY);
        }
        return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        e = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        e = false;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View child = getChildAt(0);
        if (child != null) {
            child.layout(0, 0, right - left, bottom - top);
        }
    }

    /** Stand-in for Compose's snapshot state observer: V runs the block, reporting its reads. */
    public interface ReadObserver {
        void run(Object scope, Function1<Object, ?> onChanged, Function0<?> block);

        default void V(Object scope, Function1<Object, ?> onChanged, Function0<?> block) {
            run(scope, onChanged, block);
        }
    }
}
