/*
 * Recognises a fast fling in one direction from motion events. The first event obtains a
 * VelocityTracker and posts resetRunnable on the main-thread handler for 800 ms later. Later
 * events in state 2 feed the tracker through checkSwipe, which activates, and so ends, the gesture
 * once speed, direction and the peak pointer count all match. An ACTION_UP that still fails the
 * check fails the gesture. onReset and onCancel drop pending posts, and onReset also recycles the
 * tracker.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import java.util.ArrayList;

public final class FlingGestureDetector extends TouchGestureHandler {
    /**
     * Cosine of 15 degrees, about 0.966, is the threshold for the four axial directions; cos30,
     * about 0.866, is the looser threshold for the diagonals.
     */
    public static final double cos15 = Math.cos(Math.toRadians(30.0d / 2));
    public static final double cos30 = Math.cos(Math.toRadians(60.0d / 2));
    public final long timeoutMillis = 800;
    public final long swipeVelocityThreshold = 2000;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final HandlerTask resetRunnable = new HandlerTask(1, this);
    public int expectedPointers = 1;
    /**
     * Bitmask of permitted directions: 1 right, 2 left, 4 up, 8 down, with diagonals as sums such
     * as 5 = up plus right. The default 1 admits only right, and 5 passes only if both 1 and 4 are
     * set.
     */
    public int allowedDirections = 1;
    public VelocityTracker velocityTracker;
    public int pointerCountMax;

    /**
     * A direction passes only if all of its bits are in allowedDirections. The dot product of
     * velocity with that direction's Vector2 must then exceed minSimilarity. Unknown codes compare
     * against Vector2.NONE.
     */
    public static final boolean isDirectionMatch(FlingGestureDetector detector, Vector2 velocity, int direction, double minSimilarity) {
        Vector2 target;
        if ((direction & detector.allowedDirections) != direction) {
            return false;
        }
        switch (direction) {
            case 1:
                target = Vector2.RIGHT;
                break;
            case 2:
                target = Vector2.LEFT;
                break;
            case 4:
                target = Vector2.UP;
                break;
            case 5:
                target = Vector2.UP_RIGHT;
                break;
            case 6:
                target = Vector2.UP_LEFT;
                break;
            case 8:
                target = Vector2.DOWN;
                break;
            case 9:
                target = Vector2.DOWN_RIGHT;
                break;
            case 10:
                target = Vector2.DOWN_LEFT;
                break;
            default:
                target = Vector2.NONE;
                break;
        }
        return (velocity.x * target.x) + (velocity.y * target.y) > minSimilarity;
    }

    public final boolean checkSwipe(MotionEvent event) {
        VelocityTracker tracker = velocityTracker;
        // The event is shifted to raw screen coordinates for the tracker and then shifted back.
        // Velocity is measured in screen space, and the caller's event is left as it was.
        float offsetX = event.getRawX() - event.getX();
        float offsetY = event.getRawY() - event.getY();
        event.offsetLocation(offsetX, offsetY);
        tracker.addMovement(event);
        event.offsetLocation(-offsetX, -offsetY);
        // A unit of 1000 gives pixels per second, the unit of swipeVelocityThreshold (2000).
        tracker.computeCurrentVelocity(1000);
        Vector2 velocity = new Vector2(tracker.getXVelocity(), tracker.getYVelocity());
        Integer[] axialDirections = {2, 1, 4, 8};
        ArrayList<Boolean> axialMatches = new ArrayList<>(4);
        for (int i = 0; i < 4; i++) {
            axialMatches.add(isDirectionMatch(this, velocity, axialDirections[i], cos15));
        }
        Integer[] diagonalDirections = {5, 9, 6, 10};
        ArrayList<Boolean> diagonalMatches = new ArrayList<>(4);
        for (int i = 0; i < 4; i++) {
            diagonalMatches.add(isDirectionMatch(this, velocity, diagonalDirections[i], cos30));
        }
        boolean axialMatch = false;
        for (Boolean match : axialMatches) {
            if (match) {
                axialMatch = true;
                break;
            }
        }
        boolean diagonalMatch = false;
        for (Boolean match : diagonalMatches) {
            if (match) {
                diagonalMatch = true;
                break;
            }
        }
        boolean fastEnough = velocity.magnitude > (double) swipeVelocityThreshold;
        // Example: with expectedPointers 1, a one-finger swipe at 2500 px/s that matches right
        // succeeds. The same swipe fails if a second finger was seen earlier, because
        // pointerCountMax is then 2. Pending posts are cleared so resetRunnable cannot run after
        // success.
        if (this.pointerCountMax == this.expectedPointers && (axialMatch || diagonalMatch) && fastEnough) {
            handler.removeCallbacksAndMessages(null);
            activate(false);
            return true;
        }
        return false;
    }

    @Override
    public final void activate(boolean isViewTapped) {
        super.activate(isViewTapped);
        end();
    }

    @Override
    public final void onCancel() {
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onReset() {
        // The tracker is recycled and nulled so it is not used after release; a fresh one is
        // obtained when the next gesture starts.
        VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
            velocityTracker.recycle();
        }
        this.velocityTracker = null;
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void resetConfig() {
        super.resetConfig();
        this.expectedPointers = 1;
        this.allowedDirections = 1;
    }

    @Override
    public final void onHandle(MotionEvent event, MotionEvent sourceEvent) {
        if (shouldIgnore(sourceEvent)) {
            return;
        }
        // The state is captured before begin(), so the first event only sets up tracking and is
        // not checked as a swipe.
        int currentState = this.state;
        if (currentState == 0) {
            this.velocityTracker = VelocityTracker.obtain();
            begin();
            this.pointerCountMax = 1;
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this.resetRunnable, this.timeoutMillis);
        }
        if (currentState == 2) {
            checkSwipe(sourceEvent);
            // The peak pointer count is updated after checkSwipe, so a newly added pointer first
            // counts on the next event.
            if (sourceEvent.getPointerCount() > this.pointerCountMax) {
                this.pointerCountMax = sourceEvent.getPointerCount();
            }
            // On ACTION_UP, the swipe is checked again and the gesture fails if it still does
            // not match.
            if (sourceEvent.getActionMasked() != MotionEvent.ACTION_UP || checkSwipe(sourceEvent)) {
                return;
            }
            fail();
        }
    }
}
