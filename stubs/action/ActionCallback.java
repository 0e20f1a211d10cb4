package action;

/** Stand-in for an ad SDK's action result callback (BidMachine, an ad SDK, not rebuilt). */
public interface ActionCallback {
    void onSuccess();

    void onError(String message);
}
