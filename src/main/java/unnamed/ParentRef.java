package unnamed;

/**
 * Holds a node's parent, a UriHolder, or null at the top.
 */
public final class ParentRef {
    public final Object value;

    public ParentRef(Object value) {
        this.value = value;
    }
}
