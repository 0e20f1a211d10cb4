/*
 * Decides whether to put a requested source on hold when a load is attempted and nothing is
 * loading in the shared Evaluator state. It counts the sources that are blocked right now and
 * passes those counts to a selection policy. If the answer is type 2, it blocks that source for
 * the returned duration. Every path returns false, so this listener never reports a load as
 * handled.
 */
package app.loader;

import load.LoadInfo;

import common.MathUtils;

import result.SelectionResult;

import selection.SelectionOptions;

import android.net.Uri;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.List;

public final class ResourceLoader implements LoadListener {
    public final Evaluator state;

    public ResourceLoader(Evaluator state) {
        this.state = state;
    }

    @Override
    public final boolean tryLoad(Uri uri, LoadInfo callback, boolean forced) {
        Evaluator state = this.state;
        if (state.current == null) {
            long now = SystemClock.elapsedRealtime();
            SourceList sourceList = state.sourceList;
            int level = MathUtils.sdkInt;
            List entries = sourceList.entries;
            int index = 0;
            int blockedCount = 0;
            HashMap states;
            // count the entries that are still blocked
            while (true) {
                int size = entries.size();
                states = state.states;
                if (index >= size) {
                    break;
                }

                SourceState sourceState = (SourceState) states.get(((SourceEntry) entries.get(index)).uri);
                // blockedUntil is compared against elapsedRealtime, so holds are not affected by
                // wall-clock changes.
                if (sourceState != null && now < sourceState.blockedUntil) {
                    blockedCount++;
                }

                index++;
            }

            // Example: three entries with one still blocked give SelectionOptions(1, 0, 3, 1).
            SelectionOptions options = new SelectionOptions(1, 0, state.sourceList.entries.size(), blockedCount);
            state.policy.getClass();
            SelectionResult selection = com.explorestack.protobuf.adcom.d_2.i(options, callback);
            if (selection != null && selection.type == 2) {
                SourceState sourceState = (SourceState) states.get(uri);
                if (sourceState != null) {
                    SourceState.block(sourceState, selection.durationMs);
                    return false;
                }
            }

            return false;
        }

        return false;
    }

    @Override
    public final void clearPending() {
        this.state.listeners.remove(this);
    }
}
