package unnamed;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

/** Applies window insets to the sheet's content. */
public final class SheetInsetsController {
    public final View contentView;

    public SheetInsetsController(FormSheetDialog dialog, View contentView, FrameLayout sheet,
            SheetBehaviorBinding binding) {
        this.contentView = contentView;
    }

    /** Pads the content clear of the system bars at its sides and bottom; consumes the insets. */
    public WindowInsets apply(WindowInsets insets) {
        Insets bars = insets.getInsets(WindowInsets.Type.systemBars());
        // Top stays 0: the sheet sits at the bottom, so only its sides and foot meet the system
        // bars.
        contentView.setPadding(bars.left, 0, bars.right, bars.bottom);
        // CONSUMED stops the insets here, so views inside the content get none.
        return WindowInsets.CONSUMED;
    }
}
