package content;

/** Stand-in for a UI library's owner of a content block. */
public interface ContentOwner {
}
