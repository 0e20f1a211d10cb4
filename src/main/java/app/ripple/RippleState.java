package app.ripple;

import androidx.compose.runtime.State;

/** A remembered ripple: whether it is bounded, and the state holding its colour. */
public final class RippleState {
  public final boolean bounded;
  public final State color;

  public RippleState(boolean bounded, State color) {
    this.bounded = bounded;
    this.color = color;
  }
}
