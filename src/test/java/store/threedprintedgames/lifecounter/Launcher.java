/*
 * Runs the Start test as a plain program. JUnit runs the single start method under Robolectric,
 * which builds MainActivity through setup and prints whether it resumed, its theme's resource
 * name, and whether it is finishing. Each failure's trace is printed, and the exit status is 0 on
 * success and 1 otherwise.
 */
package store.threedprintedgames.lifecounter;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host: MainActivity launched under Robolectric, printing what came of it.
 */
public final class Launcher {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Request.method(Start.class, "start"));
        result.getFailures().forEach(failure -> System.out.println("Start failed: " + failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static final class Start {
        @Test
        public void start() {
            // setup() takes the activity through create, start, post-create, resume and visible.
            Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            System.out.println("MainActivity started: resumed " + activity.isResumed()
                    + ", theme " + activity.getResources().getResourceEntryName(activity.getThemeResId())
                    + ", finishing " + activity.isFinishing());
        }
    }
}
