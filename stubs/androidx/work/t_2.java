/** Stand-in for WorkManager's Operation.State.FAILURE under its shrunk name: a is the cause. */
package androidx.work;

public final class t_2 extends Ib.b_2 {
    public final Throwable a;

    public t_2(Throwable a) {
        this.a = a;
    }
}
