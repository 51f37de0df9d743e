/*
 * Closes the sheet's dialog and then runs the given callback, which reports the dismissal.
 */
package unnamed;

/** Dismisses the sheet's dialog and reports it. */
public final class DismissHandler {
    public final FormSheetDialog dialog;
    public final SheetControls controls;
    public final Runnable onDismiss;

    public DismissHandler(FormSheetDialog dialog, SheetControls controls, Runnable onDismiss) {
        this.dialog = dialog;
        this.controls = controls;
        this.onDismiss = onDismiss;
    }

    public void dismiss() {
        // The dialog closes before the callback runs, so the callback sees it already gone.
        dialog.dismiss();
        onDismiss.run();
    }
}
