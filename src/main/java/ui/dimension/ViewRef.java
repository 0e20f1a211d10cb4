package ui.dimension;

import android.view.View;

/** The view whose size a request waits for, and whether its padding is taken off. */
public final class ViewRef {
	public final View view;
	public final boolean subtractPadding;

	public ViewRef(View view, boolean subtractPadding) {
		this.view = view;
		this.subtractPadding = subtractPadding;
	}
}
