package motion;

/** Stand-in for an animation library's per-dimension animations under this name (a UI animation library fragment, not rebuilt). */
public interface Animations {
    FloatAnimationSpec get(int index);
}
