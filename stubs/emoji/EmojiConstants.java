package emoji;

/** Stand-in for a shrunk constant the emoji start-up task reads around its trace section. */
public final class EmojiConstants {
    public static final int value = 0;
}
