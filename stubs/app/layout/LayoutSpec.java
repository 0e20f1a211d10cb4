package app.layout;

/** Stand-in for a text library's static-layout parameters under this name. */
public final class LayoutSpec {
}
