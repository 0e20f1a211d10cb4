/*
 * Value wrapper around an int span kind; equality and hashing depend only on that int.
 */
package textstyle;

public final class SpanKind {
    public final int value;

    public SpanKind(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return (other instanceof SpanKind) && this.value == ((SpanKind) other).value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public String toString() {
        // Maps 0 to None, 1 to All, 2 to Weight and 3 to Style; any other value, such as 4 or -1,
        // prints Invalid.
        return this.value == 0 ? "None" :
                this.value == 1 ? "All" :
                        this.value == 2 ? "Weight" :
                                this.value == 3 ? "Style" : "Invalid";
    }
}
