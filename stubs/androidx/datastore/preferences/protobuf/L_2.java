/**
 * Stand-in for an R8-merged helper class the code names under a protobuf package.
 */
package androidx.datastore.preferences.protobuf;

public final class L_2 {
    private L_2() {
    }

    /** A config key by its number: the shrunk code keeps no key names, so it is "param_" and the number. */
    public static String f(int index) {
        return "param_" + index;
    }
}
