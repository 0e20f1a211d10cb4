/*
 * Callback that takes a PlaybackListener; kind is stored but selects no distinct branch.
 */
package app.media;

import m5.f_2;

public final class SwitchConsumer implements f_2 {
    public final int kind;
    public SwitchConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object object) {
        // An argument that is not a PlaybackListener throws ClassCastException here.
        PlaybackListener listener = (PlaybackListener) object;
        // Every kind only checks that the listener is non-null.
        switch (this.kind) {

            default:
                listener.getClass();
                break;
        }
    }
}
