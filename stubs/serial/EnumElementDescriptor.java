package serial;

/** Stand-in for a serialization library's enum descriptor. */
public class EnumElementDescriptor extends GeneratedDescriptor {
    public EnumElementDescriptor(String serialName, int elementsCount) {
        super(serialName, elementsCount);
    }
}
