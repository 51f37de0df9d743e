package unnamed;

import java.util.ArrayList;

/**
 * Shared entries and their count, changed only under LOCK.
 */
public final class SharedRegistry {
    public static final Object LOCK = new Object();
    public static final ArrayList entries = new ArrayList();
    /**
     * Not volatile; read it under LOCK to see the latest count.
     */
    public static int count;
}
