/*
 * Holds a window together with the state for its action mode popup, view and fade animation, its
 * sub-decor, and pending panel invalidation. invalidatePanel asks the window to invalidate the
 * given feature's panel menu.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;

/** A window's action mode popup and its pending panel menu invalidations. */
public final class WindowDelegate {
    public final Window window;
    public int invalidatedFeatures;
    public boolean invalidatePending;
    public PopupWindow actionModePopup;
    public View actionModeView;
    public ViewAnimation fadeAnimation;
    public boolean subDecorInstalled;
    public View subDecor;

    public WindowDelegate(Window window) {
        this.window = window;
    }

    public void invalidatePanel(int featureId) {
        window.invalidatePanelMenu(featureId);
    }
}
