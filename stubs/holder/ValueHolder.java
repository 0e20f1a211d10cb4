package holder;

/** Stand-in for a library's value holder under this name. */
public final class ValueHolder {
    public Object value;
}
