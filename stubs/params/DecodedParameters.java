package params;

import java.util.List;
import java.util.Map;
import java.util.Set;

/** Stand-in for an HTTP library's decoded view of encoded parameters. */
public interface DecodedParameters {
    Set<Map.Entry<String, List<String>>> entries();

    List<String> getAll(String name);

    Set<String> names();

    void appendAll(Iterable<String> values, String name);
}
