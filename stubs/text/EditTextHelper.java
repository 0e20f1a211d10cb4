package text;

import android.widget.EditText;

/** Stand-in for a UI library's edit text helper: the view it works on. */
public class EditTextHelper {
    public final EditText view;

    public EditTextHelper(EditText view) {
        this.view = view;
    }
}
