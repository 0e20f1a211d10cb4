package app.ripple;

import app.animation.AnimationSpec;
import app.animation.Easing;
import app.dimension.Dp;
import app.graphics.Color2;
import app.runtime.Composables;
import app.runtime.Composer;
import app.runtime.EmptyMarker;
import app.runtime.MutableState;

public abstract class RippleDefaults {

  public static final AnimationSpec DefaultSpec;
  static {
    AnimationSpec spec = new AnimationSpec(15, Easing.DEFAULT, 0);
    DefaultSpec = spec;
  }

  public static final RippleState rememberRippleState(Composer composer, int changedFlags, int defaultFlags) {
    composer.startGroup(1635163520);
    Color2 color = new Color2(Color2.DEFAULT_VALUE);
    MutableState colorState = Composables.createState(color, composer);
    // Both keys are constants (true and a NaN dp), so the state is normally built only once.
    Boolean bounded = true;
    Dp radius = new Dp(Float.NaN);
    composer.startGroup(-3686552);
    boolean changed = composer.changed(bounded) | composer.changed(radius);
    Object slot = composer.nextSlot();
    // Rebuild only when a key reports a change or the slot has no stored value yet.
    if (changed || slot == EmptyMarker.VALUE) {
      // The new state is created bounded, with the color state made above.
      slot = new RippleState(true, colorState);
      composer.updateValue(slot);
    }
    composer.endGroup(false);
    RippleState state = (RippleState) slot;
    // The inner group is already closed; this closes the outer one.
    composer.endGroup(false);
    return state;
  }
}
