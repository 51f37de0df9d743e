/*
 * Robolectric tests for the two actions of PopupRunnable on a WindowDelegate, the two actions of
 * ViewActionRunnable on a TouchForwarder, and ImagePickerClickListener. setUp places a FrameLayout
 * holding one view as the activity's content and lets it settle. This gives root and view a real
 * parent chain and a laid-out decor for the tests that need one.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PopupAndTouchTest {
    private Activity activity;
    private FrameLayout root;
    private View view;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = new FrameLayout(activity);
        view = new View(activity);
        root.addView(view);
        activity.setContentView(root);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Primes the delegate with pending panel flags and runs action 0. It checks that both the
     * flags and the pending mark were cleared, then reads the window's own invalidation bits by
     * reflection. Those bits add up across calls on the same window.
     */
    private int windowInvalidations(WindowDelegate d, int flags) {
        d.invalidatedFeatures = flags;
        d.invalidatePending = true;
        new PopupRunnable(d, 0).run();
        assertEquals(0, d.invalidatedFeatures);
        assertFalse(d.invalidatePending);
        return ReflectionHelpers.getField(activity.getWindow(), "mInvalidatePanelMenuFeatures");
    }

    @Test
    public void action0InvalidatesFlaggedPanels() {
        WindowDelegate d = new WindowDelegate(activity.getWindow());
        // The window keeps panel 108 as bit 108 % 32 = 12, i.e. 4096.
        assertEquals(4096, windowInvalidations(d, 4096));
        // The second call passes bit 0 (value 1), while the window still holds 4096 from the first
        // call, so the total is 4096 + 1 = 4097.
        assertEquals(4097, windowInvalidations(d, 1));
    }

    @Test
    public void action1ShowsPopupFadingInOnlyOverLaidOutSubDecor() {
        View content = new View(activity);
        WindowDelegate d = new WindowDelegate(activity.getWindow());
        d.actionModeView = content;
        d.actionModePopup = new PopupWindow(content, 100, 50);
        // An installed sub-decor set to root, which setUp laid out, is the case where the popup
        // fades in.
        d.subDecorInstalled = true;
        d.subDecor = root;
        new PopupRunnable(d, 1).run();
        assertTrue(d.actionModePopup.isShowing());
        // Just after run, the content is at alpha 0 with a fade stored. Idling finishes the fade
        // at alpha 1, and the delegate then drops its reference.
        assertEquals(0f, content.getAlpha(), 0);
        assertNotNull(d.fadeAnimation);
        idle();
        assertEquals(1f, content.getAlpha(), 0);
        assertNull(d.fadeAnimation);

        d.actionModePopup.dismiss();
        content.setAlpha(0f);
        // A new FrameLayout has never been laid out, so the popup shows at once at full alpha with
        // no animation.
        d.subDecor = new FrameLayout(activity);
        new PopupRunnable(d, 1).run();
        assertTrue(d.actionModePopup.isShowing());
        assertEquals(1f, content.getAlpha(), 0);
        assertNull(d.fadeAnimation);
    }

    @Test
    public void viewActionRunnableModes() {
        TouchForwarder f = new TouchForwarder(view, new PopupWindow(new View(activity), 10, 10));
        new ViewActionRunnable(f, 0).run();
        // Action 0 asks the source view's parent to stop intercepting touches, which shows on
        // root's shadow.
        assertTrue(shadowOf(root).getDisallowInterceptTouchEvent());

        view.setLongClickable(true);
        // With a long-clickable source, action 1 leaves forwarding off and the popup hidden.
        new ViewActionRunnable(f, 1).run();
        assertFalse(f.forwarding);
        assertFalse(f.popup.isShowing());

        view.setLongClickable(false);
        view.setClickable(true);
        view.setPressed(true);
        // A source that is clickable but not long-clickable makes action 1 start forwarding, show
        // the popup and clear the pressed state.
        new ViewActionRunnable(f, 1).run();
        assertTrue(f.forwarding);
        assertTrue(f.popup.isShowing());
        assertFalse(view.isPressed());
    }

    @Test
    public void pickerGivesCameraForItem0ElseGallery() {
        List<ImageSource> got = new ArrayList<>();
        ImagePickerClickListener listener = new ImagePickerClickListener(got::add);
        listener.onClick(null, 0);
        listener.onClick(null, 1);
        // Position 0 gives CAMERA and position 1 gives GALLERY, handed to the consumer in click
        // order.
        assertEquals(List.of(ImageSource.CAMERA, ImageSource.GALLERY), got);
    }
}
