package io.bidmachine;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for BidMachine's NetworkConfig (an ad SDK, not rebuilt): one mediated network's
 * settings: its parameters and its mediation entries per ad format.
 */
public class NetworkConfig {
    public final Map<String, String> networkParams = new HashMap<>();
    public Map<AdsFormat, List<Object>> typedMediationConfigs;

    /** A raw mediation entry as text pairs, or null when it is not a map. */
    public Map<String, String> prepareTypedMediationConfig(Object raw) {
        if (!(raw instanceof Map)) {
            return null;
        }
        Map<String, String> prepared = new HashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) raw).entrySet()) {
            prepared.put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
        }
        return prepared;
    }
}
