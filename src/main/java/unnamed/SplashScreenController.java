/*
 * Installs the splash screen for the main activity: it switches to the theme that follows the
 * splash when one is declared, and on releases before Android 13 watches the window's view
 * hierarchy. The exit-animation listener is wrapped so that it also receives this controller.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import store.threedprintedgames.lifecounter.MainActivity;
import store.threedprintedgames.lifecounter.R;

public final class SplashScreenController extends SplashScreenImpl {
    public boolean keepSplashScreen;
    public final SplashHierarchyListener hierarchyListener;

    public SplashScreenController(MainActivity mainActivity) {
        super(mainActivity);

        // The splash screen starts out kept, until this flag is changed elsewhere.
        keepSplashScreen = true;
        this.hierarchyListener = new SplashHierarchyListener(this, mainActivity);
    }

    @Override
    public final void install() {
        Resources.Theme theme = activity.getTheme();
        TypedValue typedValue = new TypedValue();
        // The theme resolves R.attr.postSplashScreenTheme; a missing attribute or a zero resource
        // id leaves the current theme in place.
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true)) {
            int resourceId = typedValue.resourceId;
            if (resourceId != 0) {
                activity.setTheme(resourceId);
            }
        }
        // Only below API 33 is the hierarchy listener attached to the decor view, which is cast to
        // ViewGroup to accept it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            View decorView = activity.getWindow().getDecorView();
            ((ViewGroup) decorView).setOnHierarchyChangeListener(this.hierarchyListener);
        }
    }

    @Override
    public final void setOnExitAnimationListener(CallbackHandle listener) {
        // Passes a SplashExitListener that holds both this controller and the caller's listener.
        this.activity.getSplashScreen()
                .setOnExitAnimationListener(new SplashExitListener(this, listener));
    }
}
