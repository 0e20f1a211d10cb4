/** Stand-in for Compose's Modifier: an ordered chain of elements; then appends another chain. */
package ui;

public interface Modifier {
    default Modifier then(Modifier other) {
        return other;
    }
}
