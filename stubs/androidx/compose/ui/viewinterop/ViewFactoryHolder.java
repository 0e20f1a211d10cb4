/** Stand-in for Compose's ViewFactoryHolder (members under their shrunk names): holds the view a
 * factory made, the block that updates it and the layout node it is placed by; w is called when
 * the holder is reset. */
package androidx.compose.ui.viewinterop;

import android.content.Context;
import android.view.View;

import E.k_2;
import e0.d_2;

import kotlin.jvm.functions.Function1;

public class ViewFactoryHolder<T extends View> extends AndroidViewHolder {
    public final k_2 parentContext;
    public Function1<? super T, ?> w;
    private Function1<Context, T> factory;
    public Function1<T, ?> updateBlock = view -> null;
    public T typedView;
    public final node.LayoutNode layoutNode = new node.LayoutNode();
    private View view;

    @SuppressWarnings("unchecked")
    public ViewFactoryHolder(Context context, k_2 parentContext, d_2 dispatcher) {
        super(context, dispatcher);
        this.parentContext = parentContext;
        n = new app.compose.lambdas.ViewUpdateAction((ViewFactoryHolder<View>) this, 0);
    }

    public Function1<Context, T> getFactory() {
        return factory;
    }

    /** Setting the factory makes the view. */
    public void setFactory(Function1<Context, T> factory) {
        this.factory = factory;
        setView(factory.invoke(getContext()));
    }

    public View getView() {
        return view;
    }

    /** Replaces the hosted view; a new view is also the typed view. */
    @SuppressWarnings("unchecked")
    public void setView(View view) {
        if (this.view != null) {
            removeView(this.view);
        }
        this.view = view;
        this.typedView = (T) view;
        if (view != null) {
            addView(view);
        }
    }
}
