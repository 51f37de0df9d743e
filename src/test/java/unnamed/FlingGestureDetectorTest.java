/*
 * Drives FlingGestureDetector with synthetic swipes under Robolectric and checks the state it ends
 * in: 0 undetermined, 1 failed, 2 began, 3 cancelled, 5 end. The tests cover speed, the direction
 * bits, the pointer count, mouse button filtering, and the timeout run on the paused main looper.
 */
package unnamed;

import static android.os.Looper.getMainLooper;
import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.InputDevice;
import android.view.MotionEvent;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlingGestureDetectorTest {
    private static FlingGestureDetector detector(int allowedDirections, int expectedPointers) {
        // Fields are set directly on a fresh detector; every other setting keeps its default.
        FlingGestureDetector d = new FlingGestureDetector();
        d.allowedDirections = allowedDirections;
        d.expectedPointers = expectedPointers;
        return d;
    }

    /** A down at (0, 0), moves by (dx, dy) every 10 ms, then lastAction; returns the state. */
    private static int swipe(FlingGestureDetector d, float dx, float dy, int lastAction, int source) {
        for (int i = 0; i <= 5; i++) {
            // Six events 10 ms apart: a down at 0 ms, four moves, and lastAction at 50 ms at (5dx,
            // 5dy). With dx 40, that is 200 px in 50 ms.
            MotionEvent e = MotionEvent.obtain(0, i * 10, i == 0 ? ACTION_DOWN : i == 5 ? lastAction : ACTION_MOVE, i * dx, i * dy, 0);
            e.setSource(source);
            // Mouse events carry the secondary button, so the detector is expected to take none of
            // them.
            e.setButtonState(source == InputDevice.SOURCE_MOUSE ? MotionEvent.BUTTON_SECONDARY : 0);
            d.handle(e, e);
            e.recycle();
        }
        return d.state;
    }

    private static int swipe(FlingGestureDetector d, float dx, float dy) {
        return swipe(d, dx, dy, ACTION_UP, InputDevice.SOURCE_TOUCHSCREEN);
    }

    @Test
    public void fastSwipeEndsSlowOneFailsOnLift() {
        FlingGestureDetector d = detector(1, 1);
        // 40 px every 10 ms counts as a fling and ends (5).
        assertEquals(5, swipe(d, 40, 0));
        d.reset();
        // After reset, a slow swipe without a lift stays began (2); the next slow swipe ending in
        // a lift fails (1).
        assertEquals(2, swipe(d, 5, 0, ACTION_MOVE, InputDevice.SOURCE_TOUCHSCREEN));
        assertEquals(1, swipe(d, 5, 0));
    }

    @Test
    public void onlyAllowedDirectionsAreTaken() {
        // Read from these cases, the bits are 1 right, 2 left, 4 up (negative y) and 8 down.
        assertEquals(1, swipe(detector(1, 1), -40, 0));
        assertEquals(5, swipe(detector(2, 1), -40, 0));
        assertEquals(5, swipe(detector(4, 1), 0, -40));
        assertEquals(1, swipe(detector(8, 1), 0, -40));
        // Down-right needs both the right and the down bit.
        assertEquals(5, swipe(detector(9, 1), 30, 30));
        assertEquals(1, swipe(detector(1, 1), 30, 30));
        assertEquals(1, swipe(detector(8, 1), 30, 30));
    }

    @Test
    public void wrongPointersAndMouseButtonsAreNotTaken() {
        // A one-finger swipe fails when two pointers are expected.
        assertEquals(1, swipe(detector(1, 2), 40, 0));
        // The state stays undetermined (0): the mouse events are ignored, not failed.
        assertEquals(0, swipe(detector(1, 1), 40, 0, ACTION_UP, InputDevice.SOURCE_MOUSE));
    }

    @Test
    public void failsAtTimeoutUnlessCancelled() {
        FlingGestureDetector d = detector(1, 1);
        FlingGestureDetector cancelled = detector(1, 1);
        // Both detectors begin with 1 px moves too slow to end, so they are left began while the
        // looper is paused.
        swipe(d, 1, 0, ACTION_MOVE, InputDevice.SOURCE_TOUCHSCREEN);
        swipe(cancelled, 1, 0, ACTION_MOVE, InputDevice.SOURCE_TOUCHSCREEN);
        // Cancelling a began detector finishes it at 3, so the later timeout can no longer move
        // it.
        cancelled.cancel();
        // At 799 ms the timeout has not run; one more millisecond reaches 800 and fails d, while
        // the cancelled detector stays at 3.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(799));
        assertEquals(2, d.state);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(1, d.state);
        assertEquals(3, cancelled.state);
    }
}
