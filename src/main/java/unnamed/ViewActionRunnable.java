/*
 * Runs one of two touch actions for a TouchForwarder's source view. Mode 0 only stops the parent
 * from intercepting touches. Any other mode starts forwarding when the view allows it, cancels the
 * view's own handling of the gesture, and sets the forwarding flag.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class ViewActionRunnable implements Runnable {
    public final TouchForwarder touchHandler;
    public final int mode;

    public ViewActionRunnable(TouchForwarder touchHandler, int mode) {
        this.mode = mode;
        this.touchHandler = touchHandler;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 -> {
                // The parent may be null when the view is detached, in which case nothing happens.
                ViewParent parent = this.touchHandler.sourceView.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
            }
            default -> {
                // Pending callbacks are cleared first, so nothing still queued runs after
                // forwarding has been decided.
                this.touchHandler.clearCallbacks();

                View view = this.touchHandler.sourceView;
                // Forwarding starts only for an enabled view that is not long-clickable, and only
                // when startForwarding reports success; otherwise nothing changes.
                if (view.isEnabled() && !view.isLongClickable() && this.touchHandler.startForwarding()) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);

                    // cancel the view's own handling of the current gesture
                    long now = SystemClock.uptimeMillis();
                    // A cancel event at (0, 0) with identical down and event times is enough for
                    // onTouchEvent to drop its press state; recycle returns it to the MotionEvent
                    // pool afterwards.
                    MotionEvent cancelEvent = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0);
                    view.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();

                    // The flag is set only after the cancel has been delivered, so it is true only
                    // once the view has dropped the gesture.
                    this.touchHandler.forwarding = true;
                }
            }
        }
    }
}
