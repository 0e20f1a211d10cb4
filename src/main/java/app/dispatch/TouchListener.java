/*
 * Hands each touch event on a view to one of four Y3 handlers chosen by kind and returns that
 * handler's result, which tells Android whether the event was consumed.
 */
package app.dispatch;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.Y3;

public final class TouchListener implements View.OnTouchListener {

    public final Y3 owner;
    public final int kind;

    public TouchListener(Y3 y3, int type) {
        this.kind = type;
        this.owner = y3;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0: return Y3.a(this.owner, view, motionEvent);
            case 1: return Y3.d(this.owner, view, motionEvent);
            case 2: return Y3.b(this.owner, view, motionEvent);
            default: return Y3.c(this.owner, view, motionEvent);
        }
    }

}
