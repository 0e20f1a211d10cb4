package graphics;

/** Stand-in for a drawing library's target that entries draw into. */
public interface DrawTarget {
}
