/** Stand-in for ThinkingData's text limit under its shrunk name: b gives a text's UTF-8 bytes cut to
 * 16384 bytes, on a character boundary. */
package n2;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class d_2 {
    public static byte[] b(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        int end = Math.min(bytes.length, 16384);
        while (end > 0 && end < bytes.length && (bytes[end] & 0xC0) == 0x80) {
            end--;
        }
        return Arrays.copyOf(bytes, end);
    }
}
