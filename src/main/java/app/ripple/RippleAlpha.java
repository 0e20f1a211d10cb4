/*
 * Immutable set of four ripple opacities, for the dragged, focused, hovered and pressed states,
 * with value equality, hashing and a readable string form.
 */
package app.ripple;

public final class RippleAlpha {

  public final float draggedAlpha;
  public final float focusedAlpha;
  public final float hoveredAlpha;
  public final float pressedAlpha;

  public RippleAlpha(float draggedAlpha, float focusedAlpha, float hoveredAlpha, float pressedAlpha) {
    this.draggedAlpha = draggedAlpha;
    this.focusedAlpha = focusedAlpha;
    this.hoveredAlpha = hoveredAlpha;
    this.pressedAlpha = pressedAlpha;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof RippleAlpha)) return false;
    RippleAlpha that = (RippleAlpha) other;
    // Fields are compared with ==, so two NaN alphas never match, though the same instance still
    // equals itself through the identity check.
    return this.draggedAlpha == that.draggedAlpha
        && this.focusedAlpha == that.focusedAlpha
        && this.hoveredAlpha == that.hoveredAlpha
        && this.pressedAlpha == that.pressedAlpha;
  }

  @Override
  public final int hashCode() {
    // Works out to ((d*31 + f)*31 + h)*31 + p over the float hash codes, combined in field order.
    int hash = Float.hashCode(this.draggedAlpha);
    hash = (hash * 31 + Float.hashCode(this.focusedAlpha)) * 31;
    hash = (hash + Float.hashCode(this.hoveredAlpha)) * 31;
    return Float.hashCode(this.pressedAlpha) + hash;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("RippleAlpha(draggedAlpha=");
    builder.append(this.draggedAlpha);
    builder.append(", focusedAlpha=");
    builder.append(this.focusedAlpha);
    builder.append(", hoveredAlpha=");
    builder.append(this.hoveredAlpha);
    builder.append(", pressedAlpha=");
    return builder.append(this.pressedAlpha).append(')').toString();
  }
}
