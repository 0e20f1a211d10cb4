package androidx.appcompat.widget;

/** Stand-in for AppCompat's menu hover callback (a library not served here), with its menu types under the names the code gives them. */
public interface MenuItemHoverListener {
    void onItemHoverEnter(menu.MenuBuilder menu, menu.MenuItemImpl item);

    void onItemHoverExit(menu.MenuBuilder menu, menu.MenuItemImpl item);
}
