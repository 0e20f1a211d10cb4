package content;

/** Stand-in for a UI library's content scope, the receiver a content block runs in. */
public class ContentScope {
}
