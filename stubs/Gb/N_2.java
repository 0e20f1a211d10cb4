/** Stand-in for okio's ZipFileSystem under its shrunk name: the zip's path, the file system it is
 * read from, and its entries by path. */
package Gb;

import java.io.File;
import java.util.Map;

public final class N_2 {
    public final File zipPath;
    public final Object fileSystem;
    public final Map<File, Hb.f_2> entries;

    public N_2(File zipPath, Object fileSystem, Map<File, Hb.f_2> entries) {
        this.zipPath = zipPath;
        this.fileSystem = fileSystem;
        this.entries = entries;
    }
}
