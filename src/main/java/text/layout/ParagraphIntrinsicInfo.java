/*
 * Value object pairing a paragraph's intrinsics with a start and end index, giving equality,
 * hashing and a text form over all three fields.
 */
package text.layout;

import paragraph.ParagraphIntrinsics;

public final class ParagraphIntrinsicInfo {
    public final ParagraphIntrinsics intrinsics;
    public final int startIndex;
    public final int endIndex;

    public ParagraphIntrinsicInfo(ParagraphIntrinsics intrinsics, int startIndex, int endIndex) {
        this.intrinsics = intrinsics;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ParagraphIntrinsicInfo) {
                ParagraphIntrinsicInfo paragraphIntrinsicInfo = (ParagraphIntrinsicInfo) obj;
                // Equal only when the intrinsics are equal and both indices match exactly.
                return this.intrinsics.equals(paragraphIntrinsicInfo.intrinsics) && this.startIndex == paragraphIntrinsicInfo.startIndex && this.endIndex == paragraphIntrinsicInfo.endIndex;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Standard 31-multiplier hash: for intrinsics hash h, start s and end e the result is
        // (h*31 + s)*31 + e, so h=1, s=2, e=3 gives 1026.
        return Integer.hashCode(this.endIndex) + (this.intrinsics.hashCode() * 31 + Integer.hashCode(this.startIndex)) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ParagraphIntrinsicInfo(intrinsics=");
        sb.append(this.intrinsics);
        sb.append(", startIndex=");
        sb.append(this.startIndex);
        sb.append(", endIndex=");
        // For example, start 0 and end 5 produce ParagraphIntrinsicInfo(intrinsics=...,
        // startIndex=0, endIndex=5).
        return sb.append(this.endIndex).append(')').toString();
    }
}
