package unnamed;

import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** A sheet's behavior with a callback that hands its state changes to an action. */
public final class SheetBehaviorBinding {
    public final BottomSheetBehavior behavior;
    public final SheetCallbackAction callback;

    public SheetBehaviorBinding(FrameLayout sheet, DelegateAction action) {
        behavior = BottomSheetBehavior.from(sheet);
        // Mode 1 makes the callback pass each new state to the action.
        callback = new SheetCallbackAction(1, action);
    }
}
