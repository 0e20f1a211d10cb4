/**
 * Stand-in for an R8-merged helper class the code names under a protobuf package: q joins three
 * strings onto a builder, e passes the target index through.
 */
package androidx.datastore.preferences.protobuf;

public final class L_2 {
    private L_2() {
    }

    public static String q(StringBuilder sb, String a, String b, String c) {
        sb.append(a).append(b).append(c);
        return sb.toString();
    }

    public static int e(int index) {
        return index;
    }

    /** A config key by its number: the shrunk code keeps no key names, so it is "param_" and the number. */
    public static String f(int index) {
        return "param_" + index;
    }
}
