/** Stand-in for Compose's ParagraphIntrinsics: a paragraph's min and max intrinsic widths. */
package paragraph;

public interface ParagraphIntrinsics {
}
