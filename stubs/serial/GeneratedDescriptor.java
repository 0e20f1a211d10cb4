package serial;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a serialization library's generated descriptor: a name and its element names. */
public class GeneratedDescriptor {
    public final String serialName;
    public final int elementsCount;
    public final List<String> names = new ArrayList<>();
    public final List<Boolean> optional = new ArrayList<>();

    public GeneratedDescriptor(String serialName, int elementsCount) {
        this.serialName = serialName;
        this.elementsCount = elementsCount;
    }

    public void addElement(String name, boolean isOptional) {
        names.add(name);
        optional.add(isOptional);
    }
}
