package unnamed;

import android.view.Gravity;
import android.widget.FrameLayout;

/** Puts the controls on the sheet and makes the handler that dismisses it. */
public final class SheetPresenter {
    public final DismissHandler dismissHandler;

    public SheetPresenter(FormSheetDialog dialog, FrameLayout sheet, SheetControls controls, Runnable onDismiss) {
        dismissHandler = new DismissHandler(dialog, controls, onDismiss);
        // With no sheet the button is never shown, but dismissHandler still works.
        if (sheet != null) {
            // -2, -2 wrap the button; Gravity.END puts it at the trailing edge, the right in
            // left-to-right layouts.
            sheet.addView(controls.closeButton, new FrameLayout.LayoutParams(-2, -2, Gravity.END));
        }
    }
}
