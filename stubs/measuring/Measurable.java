package measuring;

/**
 * Stand-in for Compose's Measurable under this name (a UI toolkit, not rebuilt): a child that can be measured.
 */
public interface Measurable {
}
