package unnamed;

/**
 * The promise the JS bridge hands in with a call; the module resolves it with the call's result.
 */
public interface ModulePromise {
    /**
     * FontModule resolves with null when a call has no value to give.
     */
    void resolve(Object value);
}
