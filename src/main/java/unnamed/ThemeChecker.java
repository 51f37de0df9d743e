package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import store.threedprintedgames.lifecounter.R;

/**
 * Checks that a widget is made in a theme that gives it its style.
 */
public final class ThemeChecker {
    public static void check(View view, Context context) {
        // The check fails when the context's theme lacks ratingBarStyle, and the message names the
        // widget's class.
        if (!context.getTheme().resolveAttribute(R.attr.ratingBarStyle, new TypedValue(), true)) {
            throw new IllegalArgumentException(view.getClass().getSimpleName() + " needs the app theme (ratingBarStyle)");
        }
    }
}
