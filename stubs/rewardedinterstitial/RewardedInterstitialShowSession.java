package rewardedinterstitial;

/** Stand-in for an ad adapter's rewardedinterstitial show session: the callback told of the reward. */
public class RewardedInterstitialShowSession {
    public interface Callback {
        void onUserEarnedReward();
    }

    public final Callback callback;

    public RewardedInterstitialShowSession(Callback callback) {
        this.callback = callback;
    }
}
