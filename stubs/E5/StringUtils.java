/** Stand-in for Media3's country code normalisation: upper case in the root locale. */
package E5;

import java.util.Locale;

public final class StringUtils {
    private StringUtils() {}

    public static String normalizeCountryCode(String country) {
        return country == null ? null : country.toUpperCase(Locale.ROOT);
    }
}
