package app.net;

/**
 * Cancels the held call once the timeout fires.
 */
public final class CallTimeout extends Gb.f_2 {

    public final Call call;

    public CallTimeout(Call call) {
        this.call = call;
    }

    @Override
    public final void timedOut() {
        call.cancel();
    }
}
