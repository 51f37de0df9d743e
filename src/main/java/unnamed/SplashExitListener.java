/*
 * Runs when the platform's splash screen exits. It first sets whether the activity's window decor
 * fits system windows from the controller's keepSplashScreen flag, then hands the exiting splash
 * view to the callback handle.
 */
package unnamed;

import android.window.SplashScreen;
import android.window.SplashScreenView;

/**
 * Hands the exiting splash view on to the app's exit callback.
 */
public final class SplashExitListener implements SplashScreen.OnExitAnimationListener {
    public final SplashScreenController controller;
    public final CallbackHandle callback;

    public SplashExitListener(SplashScreenController controller, CallbackHandle callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final void onSplashScreenExit(SplashScreenView view) {
        controller.activity.getWindow().setDecorFitsSystemWindows(controller.keepSplashScreen);
        callback.invoke(view);
    }
}
