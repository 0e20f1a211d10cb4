package menu;

/** Stand-in for AppCompat's shown-submenu record under this name (a library not served here): its menu. */
public final class CascadingMenuInfo {
    public final MenuBuilder menu;

    public CascadingMenuInfo(MenuBuilder menu) {
        this.menu = menu;
    }
}
