/** Stand-in for Media3's SDK level constant. */
package J7;

public final class PlatformInfo {
    public static final int sdkLevel = android.os.Build.VERSION.SDK_INT;

    private PlatformInfo() {}
}
