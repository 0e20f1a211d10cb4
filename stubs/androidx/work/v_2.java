/** Stand-in for WorkManager's Operation.State.SUCCESS under its shrunk name. */
package androidx.work;

public final class v_2 extends Ib.b_2 {
}
