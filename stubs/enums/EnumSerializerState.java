package enums;

/** Stand-in for a serialization library's enum serializer state: its values and cached descriptor. */
public class EnumSerializerState {
    public final Object[] values;
    public Object descriptor;

    public EnumSerializerState(Object[] values) {
        this.values = values;
    }
}
