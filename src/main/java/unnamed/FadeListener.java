/*
 * Finishes the fade-in of a popup's action mode view when its animator ends, leaving the view
 * fully opaque.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Mode 0 (the only one): ends the action mode popup's fade-in. */
public final class FadeListener extends AnimatorListenerAdapter {
    public final int mode;
    public final PopupRunnable popupRunnable;

    public FadeListener(int mode, PopupRunnable popupRunnable) {
        this.mode = mode;
        this.popupRunnable = popupRunnable;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        WindowDelegate popup = popupRunnable.popup;
        popup.actionModeView.setAlpha(1.0f);
        // Clearing fadeAnimation marks that no fade is running any more.
        popup.fadeAnimation = null;
    }
}
