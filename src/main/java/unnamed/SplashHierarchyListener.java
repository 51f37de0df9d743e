package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.window.SplashScreenView;

import store.threedprintedgames.lifecounter.MainActivity;

/**
 * Watches the decor view until the platform's splash view is added, then records whether the
 * splash fits the system windows and stops watching.
 */
public final class SplashHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final SplashScreenController controller;
    public final MainActivity activity;

    public SplashHierarchyListener(SplashScreenController controller, MainActivity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        // Only the platform splash view counts, and the listener removes itself after the first
        // one, so later children are never checked.
        if (child instanceof SplashScreenView) {
            // A view that does not fit system windows hands the insets back untouched.
            WindowInsets insets = new WindowInsets.Builder().build();
            // The rect starts as wide as an int allows, so it counts as empty only if the call
            // below shrinks it.
            Rect outLocalInsets = new Rect(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
            // SplashExitListener later passes this value to setDecorFitsSystemWindows; it is false
            // only for the same insets object back and an emptied rect.
            controller.keepSplashScreen = !(insets == child.getRootView().computeSystemWindowInsets(insets, outLocalInsets)
                    && outLocalInsets.isEmpty());
            ((ViewGroup) activity.getWindow().getDecorView()).setOnHierarchyChangeListener(null);
        }
    }

    /**
     * Removals never change the recorded value.
     */
    @Override
    public final void onChildViewRemoved(View parent, View child) {
    }
}
