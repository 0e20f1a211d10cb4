/** Stand-in for ConstraintLayout's solver row under its shrunk name. */
package C0;

public final class f_2 {
}
