/** Stand-in for WorkManager's Operation under its shrunk name: z8 is the in-progress state. */
package androidx.work;

public interface w_2 {
    Ib.b_2 z8 = new Ib.b_2();
}
