package unnamed;

import android.view.View;

/** Window insets support for views. */
public final class InsetsSupport {
    public static void setListener(View view, InsetsListener listener) {
        // Replaces any earlier listener, since a view holds only one.
        view.setOnApplyWindowInsetsListener(listener);
    }
}
