/** Stand-in for Compose's DisposableEffect results under their shrunk name: kind tells what
 * dispose undoes (3 a child transition, 4 a deferred animation, 5 an animation, 6 one use of the
 * insets holder, 7 a registry entry). */
package androidx.compose.ui.platform;

import android.view.View;

import androidx.compose.runtime.DisposableEffectResult;

import animation.DeferredAnimation;
import animation.Transition;
import insets.WindowInsetsHolder;
import registry.EntryRegistry;
import viewcompat.ViewCompatSupport;
import viewcompat.ViewInsetsSupport;

public final class y_2 implements DisposableEffectResult {
    public final int kind;
    public final Object first;
    public final Object second;

    public y_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 3:
                ((Transition) first).childTransitions.remove(second);
                break;
            case 4:
                ((Transition) first).animations.remove(((DeferredAnimation) second).animation);
                break;
            case 5:
                ((Transition) first).animations.remove(second);
                break;
            case 6: {
                WindowInsetsHolder holder = (WindowInsetsHolder) first;
                View view = (View) second;
                holder.accessCount--;
                // The last user takes the listener off the view again.
                if (holder.accessCount == 0) {
                    ViewInsetsSupport.setOnApplyWindowInsetsListener(view, null);
                    ViewCompatSupport.setWindowInsetsAnimationCallback(view, null);
                    view.removeOnAttachStateChangeListener(holder.insetsListener);
                }
                break;
            }
            default:
                ((EntryRegistry) first).entries.remove(second);
        }
    }
}
