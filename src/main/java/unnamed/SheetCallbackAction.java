package unnamed;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Sheet-state callback whose mode selects the work: 0 cancels the dialog when the sheet is hidden,
 * 1 hands the state to a DelegateAction, 2 lets the close button take clicks only while the sheet
 * is not hidden.
 */
public final class SheetCallbackAction extends BottomSheetBehavior.BottomSheetCallback {
    public final int mode;
    public final Object target;

    public SheetCallbackAction(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onStateChanged(int newState) {
        // Only STATE_HIDDEN counts; any other state leaves mode 0 idle and enables the button in
        // mode 2.
        boolean hidden = newState == BottomSheetBehavior.STATE_HIDDEN;
        switch (mode) {
            case 0 -> {
                if (hidden) {
                    ((FormSheetDialog) target).cancel();
                }
            }
            case 1 -> ((DelegateAction) target).accept(newState);
            // Every mode but 0 and 1 ends here, not just 2.
            default -> ((SheetControls) target).closeButton.setEnabled(!hidden);
        }
    }
}
