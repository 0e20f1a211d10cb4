package node;

import graphics.DrawTarget;

/** Stand-in for a UI library's first draw entry of a node. */
public interface HeadEntry {
    void perform(DrawTarget target);
}
