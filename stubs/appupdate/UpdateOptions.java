package appupdate;

/**
 * Stand-in for Play's AppUpdateOptions under this name (a store service, not rebuilt): the update
 * type asked for (0 flexible, 1 immediate).
 */
public final class UpdateOptions {
    public final int type;

    private UpdateOptions(int type) {
        this.type = type;
    }

    public static Builder of(int type) {
        return new Builder(type);
    }

    public static final class Builder {
        private final int type;

        Builder(int type) {
            this.type = type;
        }

        public UpdateOptions build() {
            return new UpdateOptions(type);
        }
    }
}
