/*
 * Holds a marker listener that adds each marker name to SharedRegistry under its lock, keeping
 * entries and count in step.
 */
package unnamed;

import com.facebook.react.bridge.ReactMarker;

public final class MarkerHooks {
    /** Records each React marker in SharedRegistry. */
    public static final ReactMarker.MarkerListener listener = (name, tag, instanceKey) -> {
        synchronized (SharedRegistry.LOCK) {
            SharedRegistry.entries.add(name);
            SharedRegistry.count++;
        }
    };
}
