package node;

import graphics.DrawTarget;

/** Stand-in for a UI library's node holding draw entries, with its default drawing. */
public abstract class EntryHolder {
    public final Object[] entries = new Object[1];

    public abstract void performDefault(DrawTarget target);
}
