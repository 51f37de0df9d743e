package unnamed;

/** A sheet without detents: it opens at its content's height. */
public final class NoDetents {
    /**
     * The single shared instance; it holds no state.
     */
    public static final NoDetents INSTANCE = new NoDetents();
}
