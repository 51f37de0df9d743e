package unnamed;

import android.content.Context;

/** The sheet's controls: its close button. */
public final class SheetControls {
    public final CloseButton closeButton;

    public SheetControls(Context context, FormSheetDialog dialog) {
        // The button starts enabled; mode 2 callbacks switch it.
        closeButton = new CloseButton(context);
    }
}
