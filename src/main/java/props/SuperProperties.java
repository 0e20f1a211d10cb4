package props;

import java.util.Map;

/**
 * Properties sent with every ThinkingData event (the local and cluster regions).
 */
public final class SuperProperties {
    public static Map<String, Object> values;

    private SuperProperties() {
    }
}
