package unnamed;

import android.view.View;

import java.util.WeakHashMap;

/**
 * Per-view support: each view's animation is kept in viewMap, so repeated calls drive one
 * animator.
 */
public final class ViewSupport {
    public static final WeakHashMap viewMap = new WeakHashMap<>();

    public static ViewAnimation animate(View view) {
        ViewAnimation animation = (ViewAnimation) viewMap.get(view);
        if (animation == null) {
            animation = new ViewAnimation(view);
            viewMap.put(view, animation);
        }
        return animation;
    }
}
