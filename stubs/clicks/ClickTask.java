package clicks;

/** Stand-in for an ad SDK's debounced click step: the runnable is posted once while scheduled is set. */
public final class ClickTask {
    public boolean scheduled;
    public final Runnable runnable;

    public ClickTask(Runnable runnable) {
        this.runnable = runnable;
    }
}
