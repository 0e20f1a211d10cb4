/** Stand-in for a Compose platform internal under its shrunk name. */
package androidx.compose.ui.platform;

public class r_2 {
}
