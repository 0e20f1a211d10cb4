/** Stand-in for an InMobi internal under its shrunk name: a deferred task that yields a value. */
package com.inmobi.media;

public class c_2 implements kotlin.jvm.functions.Function0<Object> {
    @Override
    public Object invoke() {
        return null;
    }
}
