/*
 * Animator listener that, on each frame, blends from the element's startColor to the default color
 * of colors and applies the blend as a single-color tint to tintHolder. The icon is tinted too
 * when its tint id matches defaultTint. The element's listener and observer collections are
 * checked afterwards.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

public final class TintAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final Element host;
    public final ColorStateList colors;
    public final TintHolder tintHolder;
    public final Integer defaultTint;

    public TintAnimatorListener(Element host, ColorStateList colors, TintHolder tintHolder, Integer defaultTint) {
        this.host = host;
        this.colors = colors;
        this.tintHolder = tintHolder;
        this.defaultTint = defaultTint;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        Element element = this.host;
        AbstractCollection collection = element.observers;
        ArrayList listeners = element.listeners;
        // The animator's value is cast to Float and used as the blend fraction between startColor
        // and the target default color.
        int color = ColorEvaluator.evaluate((Float) animator.getAnimatedValue(), element.startColor, this.colors.getDefaultColor());
        ColorStateList tint = ColorStateList.valueOf(color);
        tintHolder.setTintList(tint);
        if (element.icon != null) {
            Integer iconTintId = element.iconTintId;
            // Icons with a different tint id, or none, keep their own tint.
            if (iconTintId != null && iconTintId.equals(defaultTint)) {
                element.icon.setTint(color);
            }
        }
        // Null listeners are skipped unless tintHolder.state.callback is set. The first non-null
        // listener triggers ListenerErrors.report() and returns before the observer check.
        if (!listeners.isEmpty()) {
            for (Object listener : listeners) {
                if (listener == null) {
                    if (tintHolder.state.callback != null) {
                        throw null;
                    }
                    continue;
                }
                ListenerErrors.report();
                return;
            }
        }
        if (!collection.isEmpty()) {
            Iterator it = collection.iterator();
            if (it.hasNext()) {
                throw CodeHelpers.castFailure(it);
            }
        }
    }
}
