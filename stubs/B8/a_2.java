/** Stand-in for okio's zip end-of-central-directory record under its shrunk name: b the entry
 * count, c the central directory offset, then the comment length. */
package B8;

public final class a_2 {
    public final long b;
    public final long c;
    public final int commentLength;

    public a_2(long b, long c, int commentLength) {
        this.b = b;
        this.c = c;
        this.commentLength = commentLength;
    }
}
