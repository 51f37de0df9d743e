package unnamed;

/**
 * Something that gives a value when invoked.
 */
public interface ValueProvider {
    Object invoke();
}
