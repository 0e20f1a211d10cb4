/*
 * Loads a text asset from the app's assets through a UTF-8 reader into one string.
 */
package app.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public abstract class AssetReader {

	static {
		// Loading this class constructs one AssetConfig and discards the instance.
		new AssetConfig();
	}

	// Reads an asset as UTF-8 text with line breaks removed
	public static String readAssetText(Context context, String filename) throws IOException {

		// readLine drops each line terminator and the lines are appended back to back, so an asset
		// holding "a\nb" becomes "ab".
		StringBuilder returnString = new StringBuilder();
		InputStream fIn = null;
		InputStreamReader isr = null;
		BufferedReader input = null;
		try {
			fIn = context.getAssets().open(filename);
			isr = new InputStreamReader(fIn, StandardCharsets.UTF_8);
			input = new BufferedReader(isr);
			String line;
			while ((line = input.readLine()) != null) {
				returnString.append(line);
			}
			input.close();
		} catch (IOException e) {
			// On a read error the reader is closed and the failure surfaces as an unchecked
			// RuntimeException whose message includes the original exception, not as an
			// IOException.
			if(isr != null)
			{
				isr.close();
			}
			
			
			throw new RuntimeException("readAssetConfigJson error:" + e);
		}

		
		return returnString.toString();
	}
}
