package com.vungle.ads.internal.ui;

/**
 * Stand-in for an obfuscated, kind-switched Vungle runnable (an ad SDK, not rebuilt) that a player
 * posts to deliver an event to its owner. It keeps what it is given; running it delivers nothing.
 */
public final class a_2 implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object event;

    public a_2(int kind, Object owner, Object event) {
        this.kind = kind;
        this.owner = owner;
        this.event = event;
    }

    @Override
    public void run() {
    }
}
