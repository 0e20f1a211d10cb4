/** Stand-in for ktor's Android engine config under its shrunk name: b is its dispatcher. */
package X9;

import kotlin.coroutines.CoroutineContext;

public class e_2 {
    public final CoroutineContext b;

    public e_2(CoroutineContext b) {
        this.b = b;
    }
}
