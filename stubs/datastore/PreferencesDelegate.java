package datastore;

/** Stand-in for a preferences-store delegate: the store's name. */
public class PreferencesDelegate {
    public final String name;

    public PreferencesDelegate(String name) {
        this.name = name;
    }
}
