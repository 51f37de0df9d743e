package unnamed;

/**
 * Small helpers shared by the generated-style code: string joining and cast failures.
 */
public final class CodeHelpers {
    /**
     * No separator goes between parts; for example "a", "b" gives "ab".
     */
    public static String concat(String... parts) {
        return String.join("", parts);
    }

    /**
     * The exception a caller throws when a value can't be cast to the type it needs.
     */
    public static ClassCastException castFailure(Object value) {
        // Only builds the exception; the caller must throw it.
        return new ClassCastException("Unexpected value: " + value);
    }
}
