package io.bidmachine;

/**
 * Stand-in for BidMachine's AdRequest (an ad SDK, not rebuilt); only its log-message helpers are called.
 */
public class AdRequest<SelfType, ListenerType> {
    public static Object a(String name, Double price) {
        return "(" + name + ") price - " + price;
    }

    public static Object d(NetworkConfig config, String message) {
        return config + " - " + message;
    }

    public String auctionUrl;
    public l_2 response;
    public errors.AdLoadError error;

    public void setAuctionUrl(String url) {
        auctionUrl = url;
    }

    public void processApiRequestSuccess(l_2 response) {
        this.response = response;
    }

    public void processApiRequestFail(errors.AdLoadError error) {
        this.error = error;
    }

    public void processApiRequestLoadedFail(Object tag, errors.AdLoadError error) {
        this.error = error;
    }
}
