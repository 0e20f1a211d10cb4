/** Stand-in for okio's ZipEntry under its shrunk name: a its path in the zip, g the offset of its
 * local header. */
package Hb;

import java.io.File;

public final class f_2 {
    public final File a;
    public final long g;

    public f_2(File a, long g) {
        this.a = a;
        this.g = g;
    }
}
