package ui.dimension;

import android.support.v4.media.session.b_2;

/** A width and a height, each a pixel count or undefined. */
public final class ViewMeasure {
	/** Both sides undefined: the image's own size. */
	public static final ViewMeasure DEFAULT =
			new ViewMeasure(UndefinedDimension.UNDEFINED, UndefinedDimension.UNDEFINED);

	public final b_2 width;
	public final b_2 height;

	public ViewMeasure(b_2 width, b_2 height) {
		this.width = width;
		this.height = height;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ViewMeasure && width.equals(((ViewMeasure) other).width)
				&& height.equals(((ViewMeasure) other).height);
	}

	@Override
	public int hashCode() {
		return width.hashCode() * 31 + height.hashCode();
	}

	@Override
	public String toString() {
		return "Size(width=" + width + ", height=" + height + ')';
	}
}
