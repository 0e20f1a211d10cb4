/** Stand-in for WorkManager's ConstraintListener: told each new state of a tracked constraint. */
package app.tracking;

public interface ConstraintListener {
    void onConstraintChanged(Object newValue);
}
