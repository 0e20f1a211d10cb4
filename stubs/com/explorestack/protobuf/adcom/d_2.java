package com.explorestack.protobuf.adcom;

/** Stand-in for an ad SDK's bundled protobuf message definition under a shrunk name. */
public class d_2 {
    public final String name;

    public d_2(String name) {
        this.name = name;
    }
}
