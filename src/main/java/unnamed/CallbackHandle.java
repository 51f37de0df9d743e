package unnamed;

import android.window.SplashScreenView;

/**
 * What is done when the splash screen exits: the splash view is removed so the app shows.
 */
public final class CallbackHandle {
    public void invoke(SplashScreenView splashScreenView) {
        // Removing the view ends the splash; left in place, it would stay over the app.
        splashScreenView.remove();
    }

    /**
     * Raises the failure of a lookup that found nothing; it never returns.
     */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
