package app.support;

/**
 * Stand-in for BidMachine's result task (an ad SDK, not rebuilt): hands the result to the callback
 * when run.
 */
public final class Evaluator implements Runnable {
    public final int kind;
    public final UrlCallback callback;
    public final boolean result;

    public Evaluator(int kind, UrlCallback callback, boolean result) {
        this.kind = kind;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        callback.execute(result);
    }
}
