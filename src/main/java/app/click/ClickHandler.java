package app.click;

import android.view.View;

import web.WebOverlay;

/**
 * Click listener of the web overlay's close button: hands the click to the overlay's close
 * listener.
 */
public final class ClickHandler implements View.OnClickListener {
    public final WebOverlay overlay;
    public final int kind;

    public ClickHandler(WebOverlay overlay, int kind) {
        this.overlay = overlay;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        overlay.closeListener.onEnterForeground(view);
    }
}
