package unnamed;

import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

/**
 * Per-view support: each view's animation is kept in viewMap, so repeated calls drive one
 * animator.
 */
public final class ViewSupport {
    public static final WeakHashMap viewMap = new WeakHashMap<>();

    /**
     * The first call makes the view's ViewAnimation; later calls return the same one.
     */
    public static ViewAnimation animate(View view) {
        ViewAnimation animation = (ViewAnimation) viewMap.get(view);
        if (animation == null) {
            animation = new ViewAnimation(view);
            viewMap.put(view, animation);
        }
        return animation;
    }

    /** Sends insets through the view and its children: the given ones, or for null the window's. */
    public static void update(View view, Object insets) {
        // For null, the root window's insets are used; anything else must be a WindowInsets, or
        // the cast throws.
        view.dispatchApplyWindowInsets(insets == null ? view.getRootWindowInsets() : (WindowInsets) insets);
    }
}
