/*
 * Answers a click in a dialog about a web page's geolocation permission request. It passes the
 * permission callback, the requesting origin, the dialog and the button index to Xb.a for kind 0,
 * or to Xb.b for any other kind.
 */
package app.dispatch;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.Xb;

public final class GeolocationDialogListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final GeolocationPermissions.Callback callback;
    public final String url;

    public GeolocationDialogListener(GeolocationPermissions.Callback callback, String origin, int type) {
        this.kind = type;
        this.callback = callback;
        this.url = origin;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0: Xb.a(this.callback, this.url, dialogInterface, i); return;
            default: Xb.b(this.callback, this.url, dialogInterface, i);
        }
    }

}
