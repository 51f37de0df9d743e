/*
 * Wraps one view's ViewPropertyAnimator. The view returns the same animator on each animate()
 * call, so alpha, listener and cancel all act on that one shared animator.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

/** One view's animation, driven by the view's own animator. */
public final class ViewAnimation {
    public final ViewPropertyAnimator animator;

    public ViewAnimation(View view) {
        this.animator = view.animate();
    }

    public void alpha(float value) {
        animator.alpha(value);
    }

    public void setListener(FadeListener listener) {
        animator.setListener(listener);
    }

    public void cancel() {
        animator.cancel();
    }
}
