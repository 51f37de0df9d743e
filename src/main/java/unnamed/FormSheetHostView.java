package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** The view whose children a form sheet shows. */
public final class FormSheetHostView extends FrameLayout {
    public FormSheetHostView(Context context) {
        // Holds children only until a FormSheetContentView takes them all.
        super(context);
    }
}
