package text;

import android.widget.TextView;

/** Stand-in for a UI library's text view helper: the view it works on. */
public class TextViewHelper {
    public final TextView view;

    public TextViewHelper(TextView view) {
        this.view = view;
    }
}
