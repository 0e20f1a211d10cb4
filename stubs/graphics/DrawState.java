package graphics;

/** Stand-in for a drawing library's mutable draw state object. */
public class DrawState {
}
