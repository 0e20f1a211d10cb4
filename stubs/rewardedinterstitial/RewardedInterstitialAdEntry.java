package rewardedinterstitial;

/** Stand-in for an ad adapter's loaded rewardedinterstitial ad entry: the loaded ad. */
public class RewardedInterstitialAdEntry {
    public final Object ad;

    public RewardedInterstitialAdEntry(Object ad) {
        this.ad = ad;
    }
}
