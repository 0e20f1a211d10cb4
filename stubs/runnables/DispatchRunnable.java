package runnables;

import menu.CascadingMenuInfo;

/** Stand-in for AppCompat's submenu-open step under this name (a library not served here): closes the submenu shown after the hovered one. */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object nextInfo;
    public final Object item;
    public final Object menu;
    public final boolean flag;

    public DispatchRunnable(int kind, Object owner, Object nextInfo, Object item, Object menu, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.nextInfo = nextInfo;
        this.item = item;
        this.menu = menu;
        this.flag = flag;
    }

    @Override
    public void run() {
        // The submenu after the hovered one closes, so only the hovered branch stays open.
        if (nextInfo != null) {
            ((CascadingMenuInfo) nextInfo).menu.close();
        }
    }
}
