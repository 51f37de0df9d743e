package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

/** Gives a sheet an outline with round top corners; clipToOutline says the sheet has it. */
public final class SheetOutline extends ViewOutlineProvider {
    public boolean clipToOutline;

    public SheetOutline(FrameLayout sheet) {
        // A null sheet gets no outline, and clipToOutline stays false.
        if (sheet != null) {
            sheet.setOutlineProvider(this);
            clipToOutline = true;
        }
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // Worked out from the view each time the outline is asked for.
        float radius = ViewUnits.toPixels(view, 28);
        // The rectangle reaches below the view so that only the top corners are round.
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight() + (int) radius, radius);
    }
}
