/** Stand-in for Compose's JoinedKey under its shrunk name: equal when both parts are equal. */
package E;

import java.util.Objects;

public final class U_2 {
    public final Object left;
    public final Object right;

    public U_2(Object left, Object right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof U_2 && Objects.equals(left, ((U_2) other).left)
                && Objects.equals(right, ((U_2) other).right);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(left) * 31 + Objects.hashCode(right);
    }
}
