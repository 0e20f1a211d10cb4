package priority;

/**
 * Stand-in for datatransport's PriorityMapping under this name (a Google event-upload library, not rebuilt): the priority stored as a number (0 default, 1 very low, 2 highest).
 */
public enum PriorityMapper {
    DEFAULT,
    VERY_LOW,
    HIGHEST;

    public static PriorityMapper fromValue(int value) {
        PriorityMapper[] all = values();
        if (value < 0 || value >= all.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return all[value];
    }
}
