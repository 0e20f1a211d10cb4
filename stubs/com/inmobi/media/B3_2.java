/** Stand-in for an InMobi pre-draw listener under its shrunk name: a pre-draw pass marks it drawn. */
package com.inmobi.media;

public class B3_2 {
    public boolean drawn;

    public static boolean a(B3_2 listener) {
        listener.drawn = true;
        return true;
    }
}
