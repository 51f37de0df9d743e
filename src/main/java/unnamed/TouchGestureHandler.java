package unnamed;

import android.view.InputDevice;
import android.view.MotionEvent;

/**
 * Base gesture handler. state: 0 undetermined, 1 failed, 2 began, 3 cancelled, 4 active, 5 end;
 * the odd states are finished until reset() brings the handler back to 0.
 */
public abstract class TouchGestureHandler {
    public int state;

    /** Feeds an event: event in the handler's coordinates, sourceEvent as it was delivered. */
    public final void handle(MotionEvent event, MotionEvent sourceEvent) {
        onHandle(event, sourceEvent);
    }

    public final void cancel() {
        // onCancel runs only when the handler had not finished yet.
        if (moveToFinished(3)) {
            onCancel();
        }
    }

    public final void reset() {
        // Only a finished, odd state goes back to 0; on a handler still in play, reset does
        // nothing.
        if (state % 2 == 1) {
            state = 0;
            onReset();
        }
    }

    public final void begin() {
        if (state == 0) {
            state = 2;
        }
    }

    /** Activates a began handler; force also activates one that has not begun. */
    public void activate(boolean force) {
        // Any other state, finished ones included, stays as it is.
        if (state == 2 || (force && state == 0)) {
            state = 4;
        }
    }

    public final void end() {
        moveToFinished(5);
    }

    public final void fail() {
        moveToFinished(1);
    }

    /** Moves a handler that has not finished to a finished state; false if it had finished. */
    private boolean moveToFinished(int newState) {
        // A finished state is never overwritten, so the first finish wins.
        if (state % 2 == 1) {
            return false;
        }
        state = newState;
        return true;
    }

    /** True for an event the handler does not take: a mouse event with another button than the primary. */
    public final boolean shouldIgnore(MotionEvent event) {
        // Touch events always pass; a mouse event passes with only the primary button held, or
        // with none.
        return event.isFromSource(InputDevice.SOURCE_MOUSE) && (event.getButtonState() & ~MotionEvent.BUTTON_PRIMARY) != 0;
    }

    public abstract void onHandle(MotionEvent event, MotionEvent sourceEvent);

    public abstract void onCancel();

    public abstract void onReset();

    /** Puts the handler's settings back to their defaults; the base handler has none of its own. */
    public void resetConfig() {
    }
}
