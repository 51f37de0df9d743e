package unnamed;

/**
 * A handle on a document that a file system placed.
 */
public interface DocumentHandle {
}
