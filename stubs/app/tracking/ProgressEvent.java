/** Stand-in for BidMachine's video progress event (percent played, event code): logs it when run. */
package app.tracking;

import android.util.Log;

public final class ProgressEvent implements Runnable {
    public final int progress;
    public final int code;

    public ProgressEvent(int progress, int code) {
        this.progress = progress;
        this.code = code;
    }

    @Override
    public void run() {
        Log.d("ProgressEvent", "progress " + progress + " code " + code);
    }
}
