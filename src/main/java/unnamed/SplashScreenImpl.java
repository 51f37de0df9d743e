package unnamed;

import android.app.Activity;

/**
 * Base of the splash screen controller: installs the splash for an activity and reports its exit.
 */
public abstract class SplashScreenImpl {
    public final Activity activity;

    public SplashScreenImpl(Activity activity) {
        this.activity = activity;
    }

    /**
     * Sets up the splash for activity.
     */
    public abstract void install();

    /**
     * listener receives the splash when it exits.
     */
    public abstract void setOnExitAnimationListener(CallbackHandle listener);
}
