package supply;

/** Stand-in for a library's value supplier under this name. */
public interface Supplier {
    Object supply();
}
