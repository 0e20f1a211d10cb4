package compat;

/** Stand-in for a library's API-level compat choice under this name: the level it was picked for. */
public final class CompatImpl {
    public final int level;

    public CompatImpl(int level) {
        this.level = level;
    }
}
