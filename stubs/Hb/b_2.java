/** Stand-in for okio's zip reading helpers under their shrunk name: d reads one central directory
 * entry, b maps entries by path, c prints a signature in hex. */
package Hb;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import Gb.D_2;

public final class b_2 {
    private static final int CENTRAL_FILE_HEADER = 0x02014b50;

    private b_2() {}

    public static f_2 d(D_2 source) throws IOException {
        int signature = source.readIntLe();
        if (signature != CENTRAL_FILE_HEADER) {
            throw new IOException("bad zip: expected " + c(CENTRAL_FILE_HEADER) + " but was " + c(signature));
        }
        // Versions, flags, method, time, date, CRC and both sizes.
        source.skip(24);
        int nameLength = source.readShortLe() & 0xffff;
        int extraLength = source.readShortLe() & 0xffff;
        int commentLength = source.readShortLe() & 0xffff;
        // Disk number and attributes.
        source.skip(8);
        long offset = source.readIntLe() & 0xffffffffL;
        String name = source.readUtf8(nameLength);
        source.skip(extraLength + commentLength);
        return new f_2(new File(e_2.e, name), offset);
    }

    public static Map<File, f_2> b(List<f_2> entries) {
        Map<File, f_2> byPath = new LinkedHashMap<>();
        for (f_2 entry : entries) {
            byPath.put(entry.a, entry);
        }
        return byPath;
    }

    public static String c(int value) {
        return String.format("0x%08x", value);
    }
}
