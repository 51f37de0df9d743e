/*
 * Moves every child of a host view, in order, into a new frame so the sheet shows them.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** The sheet's content: takes over the host view's children. */
public final class FormSheetContentView extends FrameLayout {
    public FormSheetContentView(Context context, FormSheetHostView hostView) {
        super(context);
        // Takes index 0 each time, because removing shifts the rest down and a child must leave
        // its parent before addView.
        while (hostView.getChildCount() > 0) {
            View child = hostView.getChildAt(0);
            hostView.removeViewAt(0);
            addView(child);
        }
    }
}
