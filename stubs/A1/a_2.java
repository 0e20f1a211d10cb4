/** Stand-in for okio path helpers under their shrunk name: z turns a file into its absolute path,
 * p keeps every resource except class files. */
package A1;

import java.io.File;

public final class a_2 {
    private a_2() {}

    public static File z(File file) {
        return file.getAbsoluteFile();
    }

    public static boolean p(File path) {
        return !path.getName().toLowerCase(java.util.Locale.ROOT).endsWith(".class");
    }
}
