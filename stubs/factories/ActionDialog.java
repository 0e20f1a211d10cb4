package factories;

import android.app.Dialog;
import android.content.Context;

/** Stand-in for an ad SDK's link-action dialog: a plain dialog. */
public class ActionDialog extends Dialog {
    public ActionDialog(Context context) {
        super(context);
    }
}
