package menu;

/** Stand-in for AppCompat's menu under this name (a library not served here): whether it is open. */
public class MenuBuilder {
    public boolean open = true;

    public void close() {
        open = false;
    }
}
