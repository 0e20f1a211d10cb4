package com.cymetec.model;

import com.alibaba.fastjson2.annotation.JSONField;

/**
 * Deep link payload, serialized under the JSONField names.
 */
public class cardgameDeepLinkData extends cardgameModelBase{
    @JSONField(name = "mDeeplink")
    public String mDeeplink;

    @JSONField(name = "mIsDeferred")
    public boolean mIsDeferred;

    @JSONField(name = "mPassthrough")
    public String mPassthrough;
}
