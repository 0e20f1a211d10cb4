package io.bidmachine;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/** Stand-in for BidMachine's network settings view (BidMachine, an ad SDK, not rebuilt). */
public interface NetworkConfigParams {
    String getFromNetworkParams(String key);

    EnumMap<AdsFormat, List<Map<String, String>>> obtainNetworkMediationConfigs(AdsFormat... formats);

    Map<String, String> obtainNetworkParams();

    String removeFromNetworkParams(String key);
}
