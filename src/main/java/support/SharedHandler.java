package support;

/**
 * The update statement of the ad table's DAO; the DAO builds it with kind 25.
 */
public final class SharedHandler {
    public final int kind;

    public SharedHandler(int kind) {
        this.kind = kind;
    }
}
