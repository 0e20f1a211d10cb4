/** Stand-in for Compose's Font: one font file of a family. */
package fonts;

public interface Font {
}
