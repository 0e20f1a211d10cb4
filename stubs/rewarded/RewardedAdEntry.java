package rewarded;

/** Stand-in for an ad adapter's loaded rewarded ad entry: the loaded ad. */
public class RewardedAdEntry {
    public final Object ad;

    public RewardedAdEntry(Object ad) {
        this.ad = ad;
    }
}
