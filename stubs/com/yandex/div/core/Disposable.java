package com.yandex.div.core;

/** Stand-in for DivKit's subscription handle (a UI SDK, not rebuilt). */
public interface Disposable {
    void close();
}
