package Sa;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Stand-in for Kotlin's charset constants under the shrunk name the code calls: a is UTF-8. */
public final class a_2 {
    public static final Charset a = StandardCharsets.UTF_8;
}
