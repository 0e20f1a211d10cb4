package layout;

/**
 * Stand-in for Compose's Measurable as a layout modifier sees it (a UI toolkit, not rebuilt): measures the child under packed constraints.
 */
public interface ChildMeasurable {
    Placeable measure(long constraints);
}
