package unnamed;

/**
 * Holds a node's parent, a UriHolder, or null at the top.
 */
public final class ParentRef {
    public final UriHolder value;

    /**
     * Null means the node is at the top of its tree, or its path was not found.
     */
    public ParentRef(UriHolder value) {
        this.value = value;
    }
}
