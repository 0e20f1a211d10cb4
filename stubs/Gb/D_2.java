/** Stand-in for okio's BufferedSource under its shrunk name: little-endian reads from a stream. */
package Gb;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Unlike okio's BufferedSource, this has no buffer of its own: each read goes straight to the
 * wrapped stream through DataInputStream.
 */
public final class D_2 implements Closeable {
    private final DataInputStream in;

    public D_2(InputStream in) {
        this.in = new DataInputStream(in);
    }

    public int readIntLe() throws IOException {
        return Integer.reverseBytes(in.readInt());
    }

    public short readShortLe() throws IOException {
        return Short.reverseBytes(in.readShort());
    }

    public long readLongLe() throws IOException {
        return Long.reverseBytes(in.readLong());
    }

    public void skip(long count) throws IOException {
        for (long left = count; left > 0; left--) {
            if (in.read() < 0) {
                throw new EOFException();
            }
        }
    }

    public String readUtf8(long count) throws IOException {
        byte[] bytes = new byte[(int) count];
        in.readFully(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    @Override
    public void close() throws IOException {
        in.close();
    }
}
