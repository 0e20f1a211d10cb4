package motion;

/**
 * Stand-in for an animation library's spring under this name (a UI animation library fragment, not rebuilt): a critically damped spring of
 * the given stiffness that counts as settled within the visibility threshold.
 */
public final class FloatSpringSpec implements FloatAnimationSpec {
    public final float stiffness;
    public final float visibilityThreshold;

    public FloatSpringSpec(float stiffness, float visibilityThreshold) {
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    private double omega() {
        return Math.sqrt(stiffness);
    }

    @Override
    public float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        double t = playTimeNanos / 1e9;
        double d0 = initialValue - targetValue;
        double b = initialVelocity + omega() * d0;
        return (float) (targetValue + (d0 + b * t) * Math.exp(-omega() * t));
    }

    @Override
    public float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        double t = playTimeNanos / 1e9;
        double b = initialVelocity + omega() * (initialValue - targetValue);
        return (float) ((initialVelocity - omega() * b * t) * Math.exp(-omega() * t));
    }

    /** The first millisecond from which both offset and speed stay under the threshold (60 s at most). */
    @Override
    public long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
        long step = 1_000_000L;
        for (long t = 0; t < 60_000L * step; t += step) {
            float offset = getValueFromNanos(t, initialValue, targetValue, initialVelocity) - targetValue;
            float speed = getVelocityFromNanos(t, initialValue, targetValue, initialVelocity);
            if (Math.abs(offset) < visibilityThreshold && Math.abs(speed) < visibilityThreshold) {
                return t;
            }
        }
        return 60_000L * step;
    }

    @Override
    public float getEndVelocity(float initialValue, float targetValue, float initialVelocity) {
        return 0f;
    }
}
