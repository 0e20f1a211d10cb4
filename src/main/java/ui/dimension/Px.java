/*
 * Immutable pixel size that must be positive; equality and the hash use the px value, and toString
 * prints just the number.
 */
package ui.dimension;

public final class Px extends android.support.v4.media.session.b_2 {
	
	public final int px;

	public Px(int px) {
		this.px = px;
		// A zero or negative value throws IllegalArgumentException.
		if (px <= 0) {
			throw new IllegalArgumentException("px must be > 0.");
		}
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}

		if (other instanceof Px) {
			int otherPx = ((Px) other).px;
			if (this.px == otherPx) {
				return true;
			}
		}

		return false;
	}

	@Override
	public int hashCode() {
		return this.px;
	}

	@Override
	public String toString() {
		return String.valueOf(this.px);
	}
}
