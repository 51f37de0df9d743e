package unnamed;

/**
 * A failed result, holding what was thrown.
 */
public final class Failure {
    public final Throwable exception;

    /**
     * The throwable is kept as thrown, with its cause and stack trace.
     */
    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
