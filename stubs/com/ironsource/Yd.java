package com.ironsource;

/**
 * Stand-in for an IronSource SDK internal (an ad SDK, not rebuilt) under its shrunk name: deferred SDK steps; they do nothing here.
 */
public class Yd {
}
