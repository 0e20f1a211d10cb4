/*
 * String helpers for typing keys by suffix and for null-or-empty checks.
 */
package app.util;

import java.util.regex.Pattern;

public abstract class StringUtil {

	static {
        Pattern.compile("[0-9]*");
    }
	
	public static final StringBuilder builder = new StringBuilder();

	/**
	 * The suffix checks run in order: "score_int" gives 1, "flag_bool" gives 4, and any unmatched
	 * key, including an empty one, gives 6. A null key throws.
	 */
	public static int typeOfKey(String key) {
		if (key.endsWith("_int")) {
			return 1;
		} else if (key.endsWith("_long")) {
			return 2;
		} else if (key.endsWith("_double")) {
			return 3;
		} else if (key.endsWith("_bool")) {
			return 4;
		} else if (key.endsWith("_json")) {
			return 5;
		} else {
			return 6;
		}
	}

	public static boolean isNullOrEmpty(String str) {
		if (str == null || str.isEmpty()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Also returns true when the text contains NullOrEmpty anywhere, for example "xNullOrEmpty".
	 */
	public static boolean isNullOrEmptyToken(String str) {
		if (isNullOrEmpty(str)) {
			return true;
		} else {
			return str.contains("NullOrEmpty");
		}
	}
}
