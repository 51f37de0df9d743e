package unnamed;

import android.view.View;
import android.widget.PopupWindow;

/** Forwards a gesture that starts on sourceView to the popup it opens. */
public final class TouchForwarder {
    public final View sourceView;
    public final PopupWindow popup;
    /**
     * Both actions run on sourceView's queue, so clearCallbacks can drop either one while it is
     * pending.
     */
    public final ViewActionRunnable disallowIntercept = new ViewActionRunnable(this, 0);
    public final ViewActionRunnable triggerForwarding = new ViewActionRunnable(this, 1);
    public boolean forwarding;

    public TouchForwarder(View sourceView, PopupWindow popup) {
        this.sourceView = sourceView;
        this.popup = popup;
    }

    /**
     * Removes both actions from sourceView's queue.
     */
    public void clearCallbacks() {
        sourceView.removeCallbacks(disallowIntercept);
        sourceView.removeCallbacks(triggerForwarding);
    }

    /** Shows the popup under the source view; forwarding starts if it is showing. */
    public boolean startForwarding() {
        if (!popup.isShowing()) {
            popup.showAsDropDown(sourceView);
        }
        // The result depends on whether the popup actually showed.
        return popup.isShowing();
    }
}
