package com.cymetec.model;

import json.JsonField;

/**
 * Deep link payload, serialized under the JsonField names.
 */
public class cardgameDeepLinkData extends cardgameModelBase{
    @JsonField(name = "mDeeplink")
    public String mDeeplink;

    @JsonField(name = "mIsDeferred")
    public boolean mIsDeferred;

    @JsonField(name = "mPassthrough")
    public String mPassthrough;
}
