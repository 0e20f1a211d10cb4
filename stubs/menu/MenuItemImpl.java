package menu;

/** Stand-in for AppCompat's menu item under this name (a library not served here). */
public class MenuItemImpl {
}
