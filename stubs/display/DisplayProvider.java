package display;

/** Stand-in for a library's display source under this name. */
public interface DisplayProvider {
    void provideDisplay(screen.DisplayConsumer consumer);
}
