package rewarded;

/** Stand-in for an ad adapter's rewarded show session: the callback told of the reward. */
public class RewardedShowSession {
    public interface Callback {
        void onUserEarnedReward();
    }

    public final Callback callback;

    public RewardedShowSession(Callback callback) {
        this.callback = callback;
    }
}
