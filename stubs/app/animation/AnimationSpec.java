/** Stand-in for Compose's tween spec: duration and delay in milliseconds, and the easing. */
package app.animation;

public final class AnimationSpec {
    public final int durationMillis;
    public final Easing easing;
    public final int delayMillis;

    public AnimationSpec(int durationMillis, Easing easing, int delayMillis) {
        this.durationMillis = durationMillis;
        this.easing = easing;
        this.delayMillis = delayMillis;
    }
}
