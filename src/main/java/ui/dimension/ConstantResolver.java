/*
 * Resolver that always returns ViewMeasure.DEFAULT at once and ignores the continuation.
 */
package ui.dimension;

import app.image.LoadImageContinuation;

public final class ConstantResolver implements Resolver {

	@Override
	public Object resolve(LoadImageContinuation continuation) {
		return ViewMeasure.DEFAULT;
	}

	@Override
	public boolean equals(Object other) {
		boolean result;

		// Any two ConstantResolver instances compare equal, because both sides reduce to the same
		// DEFAULT; hashCode stays consistent by returning DEFAULT's hash.
		if (this != other) {
			if (other instanceof ConstantResolver) {
				ViewMeasure measure = ViewMeasure.DEFAULT;
				ViewMeasure otherMeasure = ViewMeasure.DEFAULT;
				if (measure.equals(otherMeasure)) {
					result = true;
				} else {
					result = false;
				}
			}else {
				result = false;
			}
		}else {
			result = true;
		}

		return result;
	}

	@Override
	public int hashCode() {
		return ViewMeasure.DEFAULT.hashCode();
	}
}
