/*
 * Holds an Android Bundle with a label in a pooled object. obtain takes an instance from
 * ObjectPools or builds one. It always returns an empty Bundle, clearing the old one instead of
 * allocating another. Callers fill the Bundle, for example through putTyped, and return the holder
 * with recycle. recycle resets only the label; the Bundle is emptied on the next obtain, and index
 * is left as it was.
 */
package com.cymetec.util;

import app.util.StringUtil;

import android.os.Bundle;

import pooling.PoolTask;

import card.pool.ObjectPools;

public class cardgameBundle  extends PoolTask {
    public String label = "";
    public Bundle bundle;
    public int index;

    public static cardgameBundle obtain() {
        cardgameBundle res = (cardgameBundle) ObjectPools.acquire(cardgameBundle.class);
        if (res == null) {
            res = new cardgameBundle();
        }
        if (res.bundle == null) {
            res.bundle = new Bundle();
        } else {
            res.bundle.clear();
        }
        return res;
    }

    public static cardgameBundle obtainWithString(String firstKey, final String firstVal) {
        cardgameBundle res = obtain();
        res.bundle.putString(firstKey, firstVal);
        return res;
    }

    /**
     * A shallow copy lets the caller keep the entries after this holder is recycled and its Bundle
     * cleared.
     */
    public final Bundle cloneBundle() {
        return (Bundle) bundle.clone();
    }

    public final void recycle() {
        label = "";
        ObjectPools.release(this);
    }

    public final void putTyped(String key, String value) {
        if (this.bundle == null) {
            return;
        }
        int length = key.length();
        // the key's type code picks the value type; the trailing type marker is cut from the stored key
        int type = StringUtil.typeOfKey(key);
        if (type == 1) {
            this.bundle.putInt(key.substring(0, length - 4), Integer.parseInt(value));
        } else if (type == 2) {
            this.bundle.putLong(key.substring(0, length - 5), Long.parseLong(value));
        } else if (type == 3) {
            this.bundle.putDouble(key.substring(0, length - 7), Double.parseDouble(value));
        } else {
            if (type == 4) {
                this.bundle.putBoolean(key.substring(0, length - 5), Boolean.parseBoolean(value));
                return;
            }
            // Any other type keeps the full key and stores the value as a string.
            this.bundle.putString(key, value);
        }
    }

    @Override
    public final String toString() {
        return (label + ";bundle=" + bundle.toString());
    }
}
