package countdown;

/** Stand-in for Moloco's countdown length (an ad SDK, not rebuilt): whole seconds. */
public final class CountdownSeconds {
    public final int seconds;

    public CountdownSeconds(int seconds) {
        this.seconds = seconds;
    }
}
