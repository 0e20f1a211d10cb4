/** Stand-in for a settings entry: a number and a flag. */
package config;

public final class ConfigEntry {
    public final int value;
    public final boolean enabled;

    public ConfigEntry(int value, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }
}
