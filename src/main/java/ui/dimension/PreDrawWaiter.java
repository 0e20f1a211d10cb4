/*
 * Pre-draw listener that waits until ViewSizeUtil.readSize reports a size for the view, then
 * unregisters itself and resumes the coroutine continuation with that measure. It returns true, so
 * no frame is cancelled.
 */
package ui.dimension;

import kotlin.coroutines.Continuation;

import common.ViewSizeUtil;

import android.view.ViewTreeObserver;

public final class PreDrawWaiter implements ViewTreeObserver.OnPreDrawListener {
	
	public final ViewRef view;
	public final ViewTreeObserver observer;
	public final Continuation continuation;
	public boolean resumed;

	public PreDrawWaiter(ViewRef view, ViewTreeObserver observer, Continuation continuation) {
		this.view = view;
		this.observer = observer;
		this.continuation = continuation;
	}

	@Override
	public boolean onPreDraw() {
		ViewRef v = this.view;

		ViewMeasure px = ViewSizeUtil.readSize(v);
		if (px != null) {
			ViewTreeObserver observer = this.observer;
			// An observer can go dead when the view is moved to another hierarchy; removal then
			// goes through the view's current observer instead.
			if (observer.isAlive()) {
				observer.removeOnPreDrawListener(this);
			} else {
				v.view.getViewTreeObserver().removeOnPreDrawListener(this);
			}

			// Resume only once
			if (!this.resumed) {
				this.resumed = true;
				this.continuation.resumeWith(px);
			}
		}

		return true;
	}
}
