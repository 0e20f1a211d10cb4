/** Stand-in for WorkManager's Operation.State under its shrunk name: the state of an operation. */
package Ib;

public class b_2 {
}
