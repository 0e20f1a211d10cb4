/** Stand-in for a shrunk library helper: u hands back the source it is given. */
package A5;

public final class I_2 {
    public static Object u(b0_2 source) {
        return source;
    }
}
