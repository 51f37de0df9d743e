package unnamed;

public final class HashUtils {
    /** One hash step: adds the flag's hash to acc and multiplies by multiplier. */
    public static int combine(int acc, int multiplier, boolean flag) {
        // Overflow wraps; for example acc 1, multiplier 31, true gives (1 + 1231) * 31 = 38192.
        return (acc + Boolean.hashCode(flag)) * multiplier;
    }
}
