package app.frame;

import app.analytics.DrawScope;

public abstract class ResizeStep {

  public final int height;
  public final int width;

  /**
   * Dimensions are fixed at construction; subclasses draw using them in apply.
   */
  public ResizeStep(int width, int height) {
    this.width = width;
    this.height = height;
  }

  public abstract void apply(DrawScope drawer);
}
