/*
 * Runnable with two jobs chosen by action. Action 0 flushes a WindowDelegate's pending panel
 * invalidations; any other value shows its action-mode popup at the top of the window and fades it
 * in.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;

public final class PopupRunnable implements Runnable {
    public final int action;
    public final WindowDelegate popup;

    public PopupRunnable(WindowDelegate popup, int action) {
        this.action = action;
        this.popup = popup;
    }

    @Override
    public final void run() {
        ViewAnimation fadeIn;
        switch (this.action) {
            case 0:
                // Bit 1 invalidates panel 0 and bit 4096 invalidates panel 108. The flags are then
                // cleared so a later post starts fresh.
                if ((popup.invalidatedFeatures & 1) != 0) {
                    popup.invalidatePanel(0);
                }
                if ((popup.invalidatedFeatures & 4096) != 0) {
                    popup.invalidatePanel(108);
                }
                popup.invalidatePending = false;
                popup.invalidatedFeatures = 0;
                return;
            default:
                popup.actionModePopup.showAtLocation(popup.actionModeView, Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
                // A running fade is cancelled so that two animations do not drive the alpha at
                // once.
                if (popup.fadeAnimation != null) {
                    popup.fadeAnimation.cancel();
                }
                // Without an installed, laid-out sub-decor, the view is shown at full alpha
                // immediately. Otherwise it fades from 0 to 1 with FadeListener attached.
                if (!popup.subDecorInstalled || popup.subDecor == null || !popup.subDecor.isLaidOut()) {
                    popup.actionModeView.setAlpha(1.0f);
                    popup.actionModeView.setVisibility(View.VISIBLE);
                    return;
                } else {
                    popup.actionModeView.setAlpha(0.0f);
                    fadeIn = ViewSupport.animate(popup.actionModeView);
                    fadeIn.alpha(1.0f);
                    popup.fadeAnimation = fadeIn;
                    fadeIn.setListener(new FadeListener(0, this));
                    return;
                }
        }
    }
}
