package spec;

import motion.AnimationVector;
import motion.Animations;

/** Stand-in for an animation library's vector animation under this name (a UI animation library fragment, not rebuilt): each dimension runs its own float animation. */
public final class VectorizedFloatAnimationSpec {
    public final Animations animations;

    public VectorizedFloatAnimationSpec(Animations animations) {
        this.animations = animations;
    }

    /**
     * Each call here builds and returns a new AnimationVector, unlike Compose's
     * VectorizedFloatAnimationSpec, which keeps one output vector per spec and reuses it. The same
     * holds for the velocity and end-velocity methods.
     */
    public AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        float[] out = new float[initialValue.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = animations.get(i).getValueFromNanos(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i));
        }
        return new AnimationVector(out);
    }

    public AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        float[] out = new float[initialValue.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = animations.get(i).getVelocityFromNanos(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i));
        }
        return new AnimationVector(out);
    }

    /** The longest dimension's duration. */
    public long getDurationNanos(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        long max = 0L;
        for (int i = 0; i < initialValue.size(); i++) {
            max = Math.max(max, animations.get(i).getDurationNanos(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
        }
        return max;
    }

    public AnimationVector getEndVelocity(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        float[] out = new float[initialValue.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = animations.get(i).getEndVelocity(initialValue.get(i), targetValue.get(i), initialVelocity.get(i));
        }
        return new AnimationVector(out);
    }
}
