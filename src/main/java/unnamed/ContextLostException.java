package unnamed;

import expo.modules.kotlin.exception.CodedException;

/**
 * Thrown when the React context is gone; the code tells where it was found missing.
 */
public final class ContextLostException extends CodedException {
    public ContextLostException(int code) {
        // No cause is attached; only the code tells the callers apart.
        super("The React context has been lost (code " + code + ").", null);
    }
}
