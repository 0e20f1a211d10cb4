/** Stand-in for a value under its shrunk name that g4.a_2 wraps. */
package g4;

public class b_2 {
}
