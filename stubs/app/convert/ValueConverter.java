package app.convert;

/**
 * Stand-in for a library's value converter: mode 1 gives text, 2 a whole number, 3 a
 * true/false value; anything it cannot convert gives null.
 */
public final class ValueConverter {
    private final int mode;

    public ValueConverter(int mode) {
        this.mode = mode;
    }

    public Object convert(Object value) {
        if (value == null) {
            return null;
        }
        switch (mode) {
            case 1:
                return value.toString();
            case 2:
                if (value instanceof Number) {
                    return ((Number) value).intValue();
                }
                try {
                    return Integer.parseInt(value.toString().trim());
                } catch (NumberFormatException e) {
                    return null;
                }
            default:
                return value instanceof Boolean ? value : Boolean.valueOf(value.toString());
        }
    }
}
