/*
 * Okio timeout that cancels its OkHttp call when the timeout fires.
 */
package app.net;

public final class CallTimeout extends okio.AsyncTimeout {

    public final okhttp3.Call call;

    public CallTimeout(okhttp3.Call call) {
        this.call = call;
    }

    @Override
    public final void timedOut() {
        call.cancel();
    }
}
