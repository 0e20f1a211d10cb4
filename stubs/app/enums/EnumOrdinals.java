package app.enums;

/** Stand-in for a library's enum values lookup under this name: one slot per constant of an enum of the given size. */
public final class EnumOrdinals {
    public static int[] of(int count) {
        return new int[count];
    }
}
