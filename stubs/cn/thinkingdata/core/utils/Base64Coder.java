package cn.thinkingdata.core.utils;

/** Stand-in for ThinkingData's Base64 helper (an analytics SDK, not rebuilt): hands on to java.util.Base64. */
public final class Base64Coder {
    public static char[] encode(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data).toCharArray();
    }
}
