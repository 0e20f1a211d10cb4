package io.bidmachine;

/** Stand-in for BidMachine's API request owner under a shrunk name: auction url, request tag and the ad request. */
public class f_2 {
    public final String a;
    public final Object b;
    public final AdRequest<?, ?> c;

    public f_2(String a, Object b, AdRequest<?, ?> c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
