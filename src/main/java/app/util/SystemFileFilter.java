/*
 * File filter whose rule is chosen by id.
 */
package app.util;

import java.io.File;
import java.io.FileFilter;

public final class SystemFileFilter implements FileFilter {
	public final int id;

	public SystemFileFilter(int id) {
		this.id = id;
	}

	@Override
	public boolean accept(File file) {
		boolean startsWithCpu = false;

		boolean result;

		switch (id) {
			case 0:
				// Accept "cpu" followed only by digits
				CharSequence chars = file.getName();
				startsWithCpu = chars.toString().startsWith("cpu");
				if (startsWithCpu) {

					// The loop starts right after the cpu prefix, so a bare "cpu" also passes;
					// "cpu12" passes and "cpufreq" fails at the f.
					for (int i = 3; i < chars.length(); ++i) {
						if (!(Character.isDigit(chars.charAt(i)))) {
							result = false;
							return result;
						}
					}

					return true;
				}

				result = false;
				return result;
			default:
				// Any other id accepts every file except one named MultiDex.lock.
				boolean shouldNotJump = !(file.getName().equals("MultiDex.lock"));

				result = shouldNotJump;
				return result;
		}
	}
}
