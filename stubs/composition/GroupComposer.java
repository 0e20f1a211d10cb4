package composition;

import java.util.ArrayDeque;
import java.util.HashMap;

/**
 * Stand-in for a UI toolkit's composer under this name: groups by key, and whether a value changed
 * since the last pass through the same group.
 */
public class GroupComposer {
    private final ArrayDeque<Integer> groups = new ArrayDeque<>();
    private final HashMap<Integer, Object> lastValues = new HashMap<>();
    private int slot;
    public boolean skippingEnabled;

    /** A finished group's recompose hook. */
    public static final class Scope {
        public Object updateBlock;
    }

    public void startGroup(int key) {
        groups.push(key);
        slot = 0;
    }

    public boolean changed(Object value) {
        int key = 31 * (groups.isEmpty() ? 0 : groups.peek()) + slot++;
        boolean differs = !lastValues.containsKey(key) || lastValues.get(key) != value;
        lastValues.put(key, value);
        return differs;
    }

    public boolean skipping() {
        return skippingEnabled;
    }

    public void skipToEnd() {
    }

    public Scope endGroup() {
        groups.poll();
        return new Scope();
    }
}
