package mediation;

/** Stand-in for an ad SDK's placement: its id. */
public class AdPlacement {
    public final String id;

    public AdPlacement(String id) {
        this.id = id;
    }
}
