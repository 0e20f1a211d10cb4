package ui;

/** Stand-in for an ad SDK's privacy sheet parameters (BidMachine, an ad SDK, not rebuilt): the page it shows. */
public final class PrivacySheetParams {
    public final String url;

    public PrivacySheetParams(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}
