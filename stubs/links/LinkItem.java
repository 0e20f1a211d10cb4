package links;

/** Stand-in for a link dialog's item: the link and what to do with it. */
public class LinkItem {
    public final String value;
    public final LinkAction type;

    public LinkItem(String value, LinkAction type) {
        this.value = value;
        this.type = type;
    }
}
