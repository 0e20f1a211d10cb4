/** Stand-in for Compose's CompositionContext under its shrunk name: the parent composition. */
package E;

public class k_2 {
}
