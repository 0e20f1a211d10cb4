package app.core;

/** Whether Conscrypt is on the class path and its native part loads. */
public final class ConscryptSupport {
  public static final boolean enabled = conscryptAvailable();

  private ConscryptSupport() {}

  private static boolean conscryptAvailable() {
    try {
      Class.forName("org.conscrypt.Conscrypt", false, ConscryptSupport.class.getClassLoader());
      return org.conscrypt.Conscrypt.isAvailable();
    } catch (ClassNotFoundException | LinkageError e) {
      return false;
    }
  }
}
