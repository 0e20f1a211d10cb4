package app.player.icons;

/** Stand-in for a media library's icon refresh step: runs the given refresh. */
public final class RefreshTask implements Runnable {
    private final Runnable refresh;

    public RefreshTask(Runnable refresh) {
        this.refresh = refresh;
    }

    @Override
    public void run() {
        refresh.run();
    }
}
