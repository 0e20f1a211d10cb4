/*
 * Runnable that runs one of two startup jobs, chosen by id. Id 0 fetches the advertising ID
 * through reflective calls on AdvertisingIdClient and records the result and its state in
 * DeviceInfo. Any other id runs an emoji initialization step inside a systrace section.
 */
package app.util;

import app.core.AdManager;

import emoji.EmojiConstants;

import android.content.Context;
import android.os.Trace;

import androidx.emoji2.text.i;

import com.cymetec.util.debug.cardgameDebug;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public final class AdInitTask implements Runnable {
	
	public final int id;

	public AdInitTask(int id) {
		this.id = id;
	}

	@Override
	public void run() {
		switch (this.id) {
			case 0:
				try {
					AdManager manager = AdManager.getInstance();
					Context c = manager.context;

					Object[] args = {c};
					Object info = AdvertisingIdClient.class
							.getMethod("getAdvertisingIdInfo", Context.class).invoke(null, args);
					DeviceInfo.gaid = (String) AdvertisingIdClient.Info.class.getMethod("getId").invoke(info);
					// State 2, together with the saved preference, lets
					// DeviceInfo.getAdvertisingId return the ID directly on later calls.
					DeviceInfo.gaidState = 2;

					DeviceInfo.putStringPref("AdvertisingId", DeviceInfo.gaid);
					cardgameDebug.LogD("card_common", "gaid=", DeviceInfo.gaid);
					return;
				} catch (Exception error) {
					cardgameDebug.LogE("card_common", error);
					// State 3 keeps getAdvertisingId from starting another fetch, because it
					// starts one only from state 0.
					DeviceInfo.gaidState = 3;
					DeviceInfo.gaid = null;
				}
				break;
			default:
				try {
					int traceValue = EmojiConstants.value;
					Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
					if (i.k != null) {
						i.a().c();
					}
				} catch (Throwable e) {
					// endSection also runs on the throwing path before the rethrow, so the trace
					// section is closed either way.
					int traceValueOnError = EmojiConstants.value;
					Trace.endSection();
					throw e;
				}
				Trace.endSection();
				break;
		}
	}
}
