package app.player.icons;

/**
 * Stand-in for BidMachine rendering's safe task under this name (an ad SDK, not rebuilt): one step run on request.
 */
public interface Task2 {
    void onRun();
}
