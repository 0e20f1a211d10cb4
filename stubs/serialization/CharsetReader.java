package serialization;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

/** Stand-in for a serialization library's stream reader under this name: reads the stream in the charset. */
public final class CharsetReader extends InputStreamReader {
    public CharsetReader(InputStream stream, Charset charset) {
        super(stream, charset);
    }
}
