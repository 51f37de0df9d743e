/*
 * Value type for five nullable strings, with equality and hashing over all five fields in order.
 */
package unnamed;

import java.util.Objects;

public final class StringQuintuple {
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;

    public StringQuintuple(String first, String second, String third, String fourth, String fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringQuintuple)) {
            return false;
        }
        StringQuintuple stringQuintuple = (StringQuintuple) obj;
        // Objects.equals lets two null fields in the same position compare equal.
        return Objects.equals(this.first, stringQuintuple.first)
                && Objects.equals(this.second, stringQuintuple.second)
                && Objects.equals(this.third, stringQuintuple.third)
                && Objects.equals(this.fourth, stringQuintuple.fourth)
                && Objects.equals(this.fifth, stringQuintuple.fifth);
    }

    @Override
    public final int hashCode() {
        String first = this.first;
        // Starts at 527, which is 17 × 31; each field adds its hash (0 for null) and is then
        // multiplied by 31, except the last. With all five fields null the result is 527 × 31⁴ =
        // 486695567; with real strings the arithmetic can overflow and wrap, which is harmless for
        // hashing.
        int hash1 = (527 + (first == null ? 0 : first.hashCode())) * 31;
        String second = this.second;
        int hash2 = (hash1 + (second == null ? 0 : second.hashCode())) * 31;
        String third = this.third;
        int hash3 = (hash2 + (third == null ? 0 : third.hashCode())) * 31;
        String fourth = this.fourth;
        int hash4 = (hash3 + (fourth == null ? 0 : fourth.hashCode())) * 31;
        String fifth = this.fifth;
        return hash4 + (fifth != null ? fifth.hashCode() : 0);
    }
}
