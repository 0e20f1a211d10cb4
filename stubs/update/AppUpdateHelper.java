package update;

/**
 * Stand-in for the in-app update helper under this name (a store service's helper, not rebuilt): the
 * update type asked for (0 flexible, 1 immediate).
 */
public class AppUpdateHelper {
    public int updateType;
}
