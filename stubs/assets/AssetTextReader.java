/*
 * Reads the named asset through the Context's AssetManager and decodes all of its bytes as UTF-8
 * text.
 */
package assets;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Stand-in for an ad SDK's asset reader: the whole text of an asset. */
public class AssetTextReader {
    private final Context context;

    public AssetTextReader(Context context) {
        this.context = context;
    }

    public String read(String name) throws IOException {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
