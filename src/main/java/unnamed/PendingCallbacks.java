package unnamed;

/**
 * The consumers waiting for a result under each key; read and changed only while holding lock.
 */
public final class PendingCallbacks {
    public static final Object lock = new Object();
    /**
     * A HashMap is not thread-safe; hold lock for every read and write.
     */
    public static final CallbackMap callbacks = new CallbackMap();
}
