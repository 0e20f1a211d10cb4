/** Stand-in for Compose's Easing: maps an animation's time fraction to its value fraction. */
package app.animation;

public interface Easing {
    /** Linear: the value fraction follows the time fraction. */
    Easing DEFAULT = fraction -> fraction;

    float transform(float fraction);
}
