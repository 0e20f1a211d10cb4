/*
 * Routes a dialog button click to one of four handlers chosen by kind. The target holds a JsResult
 * for kinds 0 to 2 and a NativeAdPresenter for any other kind, whatever the constructor parameter
 * is called.
 */
package app.dispatch;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.inmobi.media.Xb;
import com.vungle.ads.internal.presenter.NativeAdPresenter;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final Object target;
    public final int kind;

    public DialogClickListener(Object jsResult, int type) {
        this.kind = type;
        this.target = jsResult;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The dialog and button index are passed through untouched, so each handler decides what
        // the index means.
        switch (this.kind) {
            case 0: Xb.b((JsResult) this.target, dialogInterface, i); return;
            case 1: Xb.c((JsResult) this.target, dialogInterface, i); return;
            case 2: Xb.a((JsResult) this.target, dialogInterface, i); return;
            default: NativeAdPresenter.a((NativeAdPresenter) this.target, dialogInterface, i);
        }
    }

}
