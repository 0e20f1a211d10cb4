/** Stand-in for a Compose interaction state under its shrunk name. */
package S;

public enum s_2 {
    Inactive, Active
}
