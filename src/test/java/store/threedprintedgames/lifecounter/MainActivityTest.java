/*
 * Robolectric checks of MainActivity's splash screen wiring. The first test confirms the activity
 * ends on AppTheme, then drives a SplashExitListener by hand on a splash view added to the decor.
 * The second forces an older API level so the controller's install registers its hierarchy
 * listener, then checks that listener removes itself once a splash view is added.
 */
package store.threedprintedgames.lifecounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Build;
import android.view.ViewGroup;
import android.window.SplashScreen;
import android.window.SplashScreenView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import unnamed.CallbackHandle;
import unnamed.SplashExitListener;
import unnamed.SplashScreenController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsInThePostSplashThemeAndRemovesTheSplashOnExit() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(R.style.AppTheme, activity.getThemeResId());

        // Robolectric's splash screen drops its listener, so the one MainActivity hands it is made here.
        SplashScreen.OnExitAnimationListener listener =
                new SplashExitListener(new SplashScreenController(activity), new CallbackHandle());
        SplashScreenView splashView = new SplashScreenView(activity);
        // The splash view is tied to the activity's window before it goes into the decor.
        splashView.attachHostWindow(activity.getWindow());
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(splashView);
        // Exit is called directly; the following assertion needs the exit path to take the view
        // out of the decor it was added to.
        listener.onSplashScreenExit(splashView);
        assertNull(splashView.getParent());
    }

    @Test
    public void belowApi33TheDecorViewIsWatchedUntilTheSplashIsAdded() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Set after setup, so the activity was created at the runner's level and only install sees
        // level 32.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        SplashScreenController controller = new SplashScreenController(activity);
        controller.install();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Reads the decor's private listener field to confirm install registered exactly the
        // controller's listener.
        assertSame(controller.hierarchyListener, ReflectionHelpers.getField(decor, "mOnHierarchyChangeListener"));

        decor.addView(new SplashScreenView(activity));
        // Adding a SplashScreenView child makes the listener clear itself from the decor, so the
        // field reads null.
        assertNull(ReflectionHelpers.getField(decor, "mOnHierarchyChangeListener"));
    }
}
