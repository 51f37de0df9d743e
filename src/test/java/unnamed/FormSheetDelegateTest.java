/*
 * Robolectric tests for FormSheetDelegate, each built over a FormSheetHostView. Two tests show the
 * dialog and then end it: one through the close button, one by moving the bottom sheet behavior to
 * the hidden state. Both then check the dialog and the delegate's shared state. The third test
 * shows nothing and only dispatches system-bar insets to the content view, checking which sides
 * become padding.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Insets;
import android.os.Looper;
import android.view.View;
import android.view.WindowInsets;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import store.threedprintedgames.lifecounter.R;

@RunWith(RobolectricTestRunner.class)
public class FormSheetDelegateTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh activity and a child
     * view that has no parent until shownSheet adds it to a host.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final View child = new View(activity);

    private FormSheetDelegate shownSheet() {
        FormSheetHostView host = new FormSheetHostView(activity);
        host.addView(child);
        FormSheetDelegate delegate = new FormSheetDelegate(activity, host);
        delegate.dialog.show();
        // Showing the dialog queues work on the main looper, and idling runs it so the sheet is in
        // place before a test inspects it.
        shadowOf(Looper.getMainLooper()).idle();
        return delegate;
    }

    @Test
    public void closeButtonDismissesTheSheetItShows() {
        FormSheetDelegate delegate = shownSheet();
        // The sheet view being the child's grandparent shows that the host sits inside the
        // dialog's design_bottom_sheet, between the sheet and the child.
        assertSame(delegate.dialog.findViewById(R.id.design_bottom_sheet), child.getParent().getParent());
        delegate.presenter.dismissHandler.controls.closeButton.performClick();
        assertFalse(delegate.dialog.isShowing());
        assertTrue(delegate.state.dismissed);
    }

    @Test
    public void hidingTheSheetCancelsTheDialog() {
        FormSheetDelegate delegate = shownSheet();
        // h stores the new state and calls each added callback right away, so the delegate reacts
        // here. Idling then lets any queued dismissal finish.
        delegate.dialog.getBehavior().h(BottomSheetBehavior.STATE_HIDDEN);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(delegate.dialog.isShowing());
        assertTrue(delegate.state.dismissed);
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, delegate.state.sheetState);
        // Once the sheet is hidden, the close button is also expected to be disabled.
        assertFalse(delegate.presenter.dismissHandler.controls.closeButton.isEnabled());
    }

    @Test
    public void insetsReachTheSheetContent() {
        // No show is needed, because the insets go straight to the content view.
        FormSheetDelegate delegate = new FormSheetDelegate(activity, new FormSheetHostView(activity));
        // The insets are left 1, top 2, right 3, bottom 4, and the expected padding is 1, 0, 3, 4:
        // the top inset is expected not to pad the content.
        delegate.contentView.dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.systemBars(), Insets.of(1, 2, 3, 4)).build());
        assertEquals(1, delegate.contentView.getPaddingLeft());
        assertEquals(0, delegate.contentView.getPaddingTop());
        assertEquals(3, delegate.contentView.getPaddingRight());
        assertEquals(4, delegate.contentView.getPaddingBottom());
    }
}
