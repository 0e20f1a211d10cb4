package app.ripple;

import app.density.Density;
import app.geometry.PackedBits;
import app.geometry.Size;
import io.bidmachine.e0_2;

public abstract class RippleUtils {

  public static final float DefaultRadius = 10;

  /**
   * Returns half the diagonal of the given size, plus {@link #DefaultRadius} in pixels when
   * {@code bounded} is set.
   */
  public static final float computeRippleRadius(Density density, boolean bounded, long size) {
    long packedSize = e0_2.I(PackedBits.high(size), PackedBits.low(size));
    float width = Size.width(packedSize);
    float widthAgain = Size.width(packedSize);
    float height = Size.height(packedSize);
    // Half the diagonal. For example, a 30 x 40 size gives sqrt(900 + 1600) / 2 = 25.
    float radius = (float) Math.sqrt((double) (Size.height(packedSize) * height + width * widthAgain)) / 2.0F;
    if (bounded) {
      return density.toPx(DefaultRadius) + radius;
    } else {
      return radius;
    }
  }
}
