/** Stand-in for a shrunk library source type; nothing is read from it. */
package A5;

public final class b0_2 {
}
