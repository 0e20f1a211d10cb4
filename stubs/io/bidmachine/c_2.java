package io.bidmachine;

/** Stand-in for BidMachine's lazy log message under a shrunk name: the response and a message kind. */
public class c_2 {
    private final Object response;
    private final int kind;

    public c_2(Object response, int kind) {
        this.response = response;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "response " + response + " (" + kind + ")";
    }
}
