package unnamed;

import android.view.View;

/** Updates a view after its next layout, then takes itself off. */
public final class SheetLayoutListener implements View.OnLayoutChangeListener {
    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        // Removed first, so the update runs once even if it causes another layout.
        view.removeOnLayoutChangeListener(this);
        ViewSupport.update(view, null);
    }
}
