/*
 * Names a raw ConcurrentHashMap type that cardgameAdapterManager uses as its adapter registry.
 */
package com.cymetec.adapter;

import java.util.concurrent.ConcurrentHashMap;

public final class AdapterMap extends ConcurrentHashMap {
}
