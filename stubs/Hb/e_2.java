/** Stand-in for okio's ResourceFileSystem under its shrunk name: b the class loader, c the file
 * system the roots are read from, e the root path. */
package Hb;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class e_2 {
    public static final File e = new File("/");

    public final ClassLoader b;
    public final Files c = new Files();

    public e_2(ClassLoader b) {
        this.b = b;
    }

    /** Stand-in for okio's system file system: g opens a file for reading. */
    public static class Files {
        public Handle g(File path) {
            return new Handle(path);
        }
    }

    /** Stand-in for okio's FileHandle: d its size, f a stream from an offset. */
    public static class Handle implements Closeable {
        private final File file;

        public Handle(File file) {
            this.file = file;
        }

        public long d() {
            return file.length();
        }

        public InputStream f(long offset) throws IOException {
            InputStream in = new FileInputStream(file);
            in.skipNBytes(offset);
            return in;
        }

        @Override
        public void close() {
        }
    }
}
