/*
 * Provides a default animation spec and a composable helper that remembers one RippleState across
 * recompositions. The state is rebuilt only when its bounded flag or radius key changes, or when
 * nothing has been stored yet.
 */
package app.ripple;

import app.animation.AnimationSpec;
import app.animation.Easing;
import units.Dimension;
import app.graphics.Color2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

public abstract class RippleDefaults {

  public static final AnimationSpec DefaultSpec;
  static {
    AnimationSpec spec = new AnimationSpec(15, Easing.DEFAULT, 0);
    DefaultSpec = spec;
  }

  public static final RippleState rememberRippleState(Composer composer, int changedFlags, int defaultFlags) {
    composer.startReplaceableGroup(1635163520);
    Color2 color = new Color2(Color2.DEFAULT_VALUE);
    // The RippleState keeps this State object, so later color updates reach it without rebuilding
    // the remembered state.
    State colorState = SnapshotStateKt.rememberUpdatedState(color, composer, 0);
    Boolean bounded = true;
    Dimension radius = new Dimension(Float.NaN);
    composer.startReplaceableGroup(-3686552);
    // Uses | rather than || so that both changed calls always run and the composer's slot reads
    // stay in order.
    boolean changed = composer.changed(bounded) | composer.changed(radius);
    Object slot = composer.rememberedValue();
    if (changed || slot == Composer.Companion.getEmpty()) {
      slot = new RippleState(true, colorState);
      composer.updateRememberedValue(slot);
    }
    composer.endReplaceableGroup();
    RippleState state = (RippleState) slot;
    composer.endReplaceableGroup();
    return state;
  }
}
