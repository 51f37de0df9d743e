/*
 * A checked storage error. Codes 8 and 9 get fixed messages, any other code a generic message with
 * the number; the second constructor keeps a cause.
 */
package unnamed;

public final class StorageException extends Exception {
    public StorageException(int code) {
        super(code == 8 ? "The target already exists and overwrite is off"
                : code == 9 ? "The parent of the target does not exist or can't be created"
                : "Storage error " + code);
    }

    public StorageException(String message, Throwable cause) {
        super(message, cause);
    }
}
