package app.device;

/**
 * Stand-in for Media3 AudioFocusManager under this name (a video player library, not rebuilt): the focus state (1 none, 2 held, 3 lost for a while, 4 ducked), the last player command (-1 stop, 0 pause, 1 play) and whether focus was given up.
 */
public final class AudioFocusController {
    public int focusState = 1;

    public int lastCommand = 1;

    public boolean abandoned;

    public void setFocusState(int state) {
        focusState = state;
    }

    public void applyCommand(int command) {
        lastCommand = command;
    }

    public void abandonFocus() {
        abandoned = true;
    }
}
