/** Stand-in for an androidx.activity callback step under its shrunk name: invoke runs it. */
package androidx.activity;

public interface z_2 {
    void invoke();
}
