package com.moloco.sdk.internal.services.bidtoken;

/** Stand-in for Moloco's bid token under a shrunk name: the token, its public key and the config. */
public class m_2 {
    public final String bidToken;
    public final String pk;
    public final Object config;

    public m_2(String bidToken, String pk, Object config) {
        this.bidToken = bidToken;
        this.pk = pk;
        this.config = config;
    }
}
