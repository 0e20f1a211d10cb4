/** Stand-in for the Singular SDK's SingularConfig: keeps what it is given. */
package com.singular.sdk;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class SingularConfig {
    public final String apiKey;
    public final String secret;
    public final Map<String, String> globalProperties = new HashMap<>();
    public SingularDeviceAttributionHandler deviceAttributionHandler;
    public SingularLinkHandler linkHandler;
    public Intent linkIntent;
    public long shortLinkTimeoutSec;
    public boolean collectOAID;

    public SingularConfig(String apiKey, String secret) {
        this.apiKey = apiKey;
        this.secret = secret;
    }

    public SingularConfig withGlobalProperty(String key, String value, boolean overrideExisting) {
        if (overrideExisting || !globalProperties.containsKey(key)) {
            globalProperties.put(key, value);
        }
        return this;
    }

    public SingularConfig withSingularDeviceAttribution(SingularDeviceAttributionHandler handler) {
        deviceAttributionHandler = handler;
        return this;
    }

    public SingularConfig withSingularLink(Intent intent, SingularLinkHandler handler, long timeoutSec) {
        linkIntent = intent;
        linkHandler = handler;
        shortLinkTimeoutSec = timeoutSec;
        return this;
    }

    public SingularConfig withOAIDCollection() {
        collectOAID = true;
        return this;
    }
}
