package bean;

/**
 * Stand-in for fastjson2's FieldInfo under this name (the settings read from a field's JSON
 * annotation).
 */
public class FieldInfo {
    public String name;
    public String format;
    public String label;
    public String defaultValue;
    public String[] alternateNames;
    public int ordinal;
    public boolean deserializeDisabled;
    public long features;
    public Class deserializer;
}
