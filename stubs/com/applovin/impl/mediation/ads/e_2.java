package com.applovin.impl.mediation.ads;

/**
 * Stand-in for an obfuscated string helper that an ad SDK's shrinker placed here: it joins a
 * value onto a text.
 */
public final class e_2 {
    public static String l(int value, String suffix) {
        return value + suffix;
    }

    public static String n(int value, String separator, StringBuilder prefix) {
        return prefix.append(separator).append(value).toString();
    }

    public static String p(Exception e, StringBuilder prefix) {
        return prefix.append(e.getMessage()).toString();
    }
}
