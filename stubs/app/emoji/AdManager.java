package app.emoji;

/**
 * Stand-in for an androidx.emoji2 internal (the emoji font loader, not rebuilt): told when loading the emoji metadata fails.
 */
public abstract class AdManager {
    public abstract void fail(Throwable throwable);
}
