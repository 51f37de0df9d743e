package store.threedprintedgames.lifecounter;

import android.app.Activity;
import android.os.Bundle;

import unnamed.CallbackHandle;
import unnamed.SplashScreenController;

/**
 * The app's start: installs the splash screen and removes it when it exits. The screens
 * themselves are drawn by the app's JavaScript.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SplashScreenController splashScreen = new SplashScreenController(this);
        // Installed before super.onCreate so the splash is in place before the activity's own
        // setup runs.
        splashScreen.install();
        super.onCreate(savedInstanceState);
        splashScreen.setOnExitAnimationListener(new CallbackHandle());
    }
}
