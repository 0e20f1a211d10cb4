package store;

import java.util.ArrayList;

/** Stand-in for a library's buffer of a given initial capacity. */
public class CapacityBuffer extends ArrayList<Object> {
    public CapacityBuffer(int capacity) {
        super(capacity);
    }
}
