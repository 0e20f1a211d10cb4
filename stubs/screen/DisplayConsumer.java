package screen;

import android.view.Display;

/** Stand-in for a library's display callback under this name. */
public interface DisplayConsumer {
    void accept(Display display);
}
