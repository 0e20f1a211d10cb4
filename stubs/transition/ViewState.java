package transition;

import android.view.View;

/** Stand-in for an ad SDK's view transition state (BidMachine, an ad SDK, not rebuilt): alpha and translation. */
public final class ViewState {
    public final float alpha;
    public final float x;
    public final float y;

    public ViewState(float alpha, float x, float y) {
        this.alpha = alpha;
        this.x = x;
        this.y = y;
    }

    public ViewState(View view) {
        this(view.getAlpha(), view.getTranslationX(), view.getTranslationY());
    }
}
