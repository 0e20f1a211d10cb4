/** Stand-in for Kotlin's closeFinally under its shrunk name: closes the resource, keeping a close
 * failure as suppressed by the cause already thrown. */
package c2;

import java.io.Closeable;

public final class f_2 {
    private f_2() {}

    public static void p(Closeable closeable, Throwable cause) {
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            if (cause == null) {
                throw new RuntimeException(closeFailure);
            }
            cause.addSuppressed(closeFailure);
        }
    }
}
