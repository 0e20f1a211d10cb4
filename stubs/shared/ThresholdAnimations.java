package shared;

import motion.AnimationVector;
import motion.Animations;
import motion.FloatAnimationSpec;
import motion.FloatSpringSpec;

/** Stand-in for an animation library's per-dimension springs under this name (a UI animation library fragment, not rebuilt): each dimension with its own threshold. */
public final class ThresholdAnimations implements Animations {
    public final float stiffness;
    public final AnimationVector thresholds;

    public ThresholdAnimations(float stiffness, AnimationVector thresholds) {
        this.stiffness = stiffness;
        this.thresholds = thresholds;
    }

    @Override
    public FloatAnimationSpec get(int index) {
        return new FloatSpringSpec(stiffness, thresholds.get(index));
    }
}
