package kb;

/** Stand-in for a JSON library's configuration under its shrunk name: whether alternative names are used. */
public class b_2 {
    public boolean useAlternativeNames = true;
}
