/*
 * Reacts to audio focus changes either by handing them to an f8_2 owner or by driving an
 * AudioFocusController through focus states and playback commands. The kind tag fixed at
 * construction decides which path runs, and the stored owner must be of the type that path casts
 * to.
 */
package app.dispatch;

import android.media.AudioManager;

import app.device.AudioFocusController;
import strings.StringBuilding;

import com.inmobi.media.f8_2;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    
    public final Object owner;
    public final int kind;

    public AudioFocusListener(Object obj, int type) {
        this.kind = type;
        this.owner = obj;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (this.kind) {
            case 0:
                f8_2.a((f8_2) this.owner, focusChange);
                return;
            default:
                AudioFocusController controller = (AudioFocusController) this.owner;
                // -3: transient loss with ducking, -2: transient loss, -1: loss, 1: gain
                if (focusChange != -3 && focusChange != -2) {
                    if (focusChange != -1) {
                        switch (focusChange) {
                            case 1:
                                controller.setFocusState(2);
                                controller.applyCommand(1);
                                break;
                            default:
                                // Any code other than -3, -2, -1 and 1 only logs and leaves the
                                // controller untouched.
                                StringBuilding.logWithValue(focusChange, "Unknown focus change type: ", "AudioFocusManager");
                                break;
                        }
                    } else {
                        // On permanent loss the command is applied before focus is abandoned, and
                        // the state is recorded last.
                        controller.applyCommand(-1);
                        controller.abandonFocus();
                        controller.setFocusState(1);
                    }
                } else if (focusChange != -2) {
                    controller.setFocusState(4);
                } else {
                    controller.applyCommand(0);
                    controller.setFocusState(3);
                }
        }
    }

}
