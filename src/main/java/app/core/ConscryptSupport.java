package app.core;

/** Whether Conscrypt is on the class path and its native part loads. */
public final class FeatureFlags {
  public static final boolean enabled = conscryptAvailable();

  private FeatureFlags() {}

  private static boolean conscryptAvailable() {
    try {
      Class.forName("org.conscrypt.Conscrypt", false, FeatureFlags.class.getClassLoader());
      return org.conscrypt.Conscrypt.isAvailable();
    } catch (ClassNotFoundException | LinkageError e) {
      return false;
    }
  }
}
