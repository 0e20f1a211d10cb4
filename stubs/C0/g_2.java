/** Stand-in for ConstraintLayout's solver variable under its shrunk name: i holds its nine strength
 * values. */
package C0;

public final class g_2 {
    public final float[] i = new float[9];
}
