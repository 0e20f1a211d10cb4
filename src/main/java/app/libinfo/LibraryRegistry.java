/*
 * Keeps a set of library names and appends each newly registered name to a comma-separated info
 * string.
 */
package app.libinfo;

import java.util.HashSet;

public abstract class LibraryRegistry {

  public static final HashSet registeredLibraries = new HashSet();
  public static String libraryInfo = "goog.exo.core";

  public static synchronized void registerLibrary(String libraryName) {
    // add returns false for a duplicate, so a name is appended only once.
    if (registeredLibraries.add(libraryName)) {
      libraryInfo += ", " + libraryName;
    }
  }
}
