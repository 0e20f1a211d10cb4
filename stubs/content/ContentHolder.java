package content;

/** Stand-in for a UI library's holder of a content block, run in a scope with an argument. */
public interface ContentHolder {
    Object content(ContentScope scope, Object argument);
}
