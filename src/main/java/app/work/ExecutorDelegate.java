package app.work;

import androidx.appcompat.app.p_2;
import androidx.work.B_2;

/**
 * Runs commands on the executor held by the implementing {@link B_2}.
 */
public interface ExecutorDelegate {
    /**
     * Only implementors that are B_2 may call this; other implementors get ClassCastException.
     */
    default public void execute2(Runnable command) {
        ((p_2) ((B_2) this).b).execute(command);
    }
}
