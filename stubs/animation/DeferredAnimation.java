/** Stand-in for Compose's Transition.DeferredAnimation: its animation, once one is set up. */
package animation;

public class DeferredAnimation {
    public Object animation;
}
