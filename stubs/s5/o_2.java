/** Stand-in for a Play services task owner under its shrunk name: e holds its pending task sources,
 * guarded by f. */
package s5;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashSet;
import java.util.Set;

public final class o_2 {
    public final Object f = new Object();
    public final Set<TaskCompletionSource<?>> e = new HashSet<>();
}
