/** Stand-in for Compose's Transition.TransitionAnimationState. */
package animation;

public class TransitionAnimation {
}
