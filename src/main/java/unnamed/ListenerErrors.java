package unnamed;

import android.util.Log;

public final class ListenerErrors {
    /** Reports a tint listener that the update can't call. */
    public static void report() {
        // Logs only and throws nothing, so stopping the update is up to the caller.
        Log.w("ListenerErrors", "A tint listener can't be called; the update ends here");
    }
}
