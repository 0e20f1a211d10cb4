/*
 * Routes a view's pre-draw callback by kind to one of three static handlers, casting target to the
 * type each handler takes. It returns that handler's result, and under ViewTreeObserver rules
 * false cancels the current drawing pass.
 */
package ui.compat;

import android.view.ViewTreeObserver;

import com.inmobi.media.B3_2;
import com.vungle.ads.internal.ImpressionTracker;
import com.yandex.div.core.widget.OverridableOnPreDrawListenerKt;

public final class PreDrawDispatcher implements ViewTreeObserver.OnPreDrawListener {

    public final int kind;
    public final Object target;

    public PreDrawDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onPreDraw() {
        switch (kind) {
            case 0:
                return OverridableOnPreDrawListenerKt.a((predraw.ExpressionObserver) this.target);
            case 1:
                return B3_2.a((B3_2) this.target);
            default:
                return ImpressionTracker.a((ImpressionTracker) this.target);
        }
    }
}
