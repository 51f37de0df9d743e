package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import store.threedprintedgames.lifecounter.R;

/** A dialog that shows its content in a sheet at the bottom of the window. */
public final class FormSheetDialog extends Dialog {
    public boolean cancelable;
    public boolean canceledOnTouchOutside;
    public SheetCallbackAction sheetCallback;
    public boolean edgeToEdgeEnabled;
    private final FrameLayout sheet;

    public FormSheetDialog(Context context, int themeResId) {
        super(context, themeResId);
        sheet = new FrameLayout(getContext());
        // The sheet carries the design_bottom_sheet id from the app's R.
        sheet.setId(R.id.design_bottom_sheet);
    }

    public BottomSheetBehavior getBehavior() {
        return BottomSheetBehavior.from(sheet);
    }

    /** Puts the view into the sheet; an edge-to-edge window hands the system bars' insets to it. */
    @Override
    public void setContentView(View view) {
        // The view joins the sheet before the sheet becomes the dialog's content.
        sheet.addView(view);
        getBehavior().w(sheetCallback);
        // Edge to edge, the window stops fitting the system bars, so the content must handle their
        // insets itself.
        getWindow().setDecorFitsSystemWindows(!edgeToEdgeEnabled);
        // -1 and -2 are MATCH_PARENT wide and WRAP_CONTENT tall; Gravity.BOTTOM keeps the sheet at
        // the window's foot.
        super.setContentView(sheet, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        // Kept so the value can be read back, since Dialog has no getter for it.
        canceledOnTouchOutside = cancel;
    }
}
