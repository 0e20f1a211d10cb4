/*
 * Forwards each animation frame to one of three handlers chosen by the kind tag, casting the
 * stored owner to the type that handler needs.
 */
package app.dispatch;

import android.animation.ValueAnimator;
import android.view.View;

import com.inmobi.media.b1_2;
import com.inmobi.media.i8_2;

public final class AnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final View view;
    public final Object owner;
    public final int kind;

    public AnimatorUpdateListener(View view, int type, Object obj) {
        this.kind = type;
        this.owner = obj;
        this.view = view;
    }


    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Kinds 0 and 1 need an i8_2 owner and pass the view and animator on, while any other kind
        // needs a K_2 owner and ignores both; a mismatched owner throws ClassCastException.
        switch (this.kind) {
            case 0: b1_2.a((i8_2) this.owner, this.view, valueAnimator); return;
            case 1: b1_2.b((i8_2) this.owner, this.view, valueAnimator); return;
            default: ((androidx.appcompat.app.K_2) this.owner).a();
        }
    }

}
