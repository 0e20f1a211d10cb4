package com.moloco.sdk.internal.publisher.nativead.ui;

import composition.GroupComposer;
import lambdas.ComposeLambda;

/** Stand-in for Moloco's overlay content lambda under a shrunk name (an ad SDK, not rebuilt): draws the given content. */
public final class f_2 implements ComposeLambda {
    public final ComposeLambda content;
    public final int kind;

    public f_2(ComposeLambda content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public void invoke(GroupComposer composer, int changed) {
        content.invoke(composer, changed);
    }
}
