/*
 * Covers ShapeHelper, which overrides a TintHolder's shape and fill colour and puts back the
 * originals once its settings are cleared. Also covers TintAnimatorListener, which blends the
 * host's start colour toward a target by the animator's fraction. It tints the host's icon only
 * when the listener's id equals iconTintId.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ShapeAndTintTest {
    @Test
    @Config(qualifiers = "xhdpi")
    public void shapeHelperRoundsTopCornersAndRestoresShapeAndColor() {
        ShapeHelper helper = new ShapeHelper(new FrameLayout(RuntimeEnvironment.getApplication()));
        TintHolder holder = new TintHolder();
        ShapeAppearance original = new ShapeAppearance(new float[] {1, 2, 3, 4});
        holder.setShapeAppearanceModel(original);
        helper.cornerRadius = 8;
        helper.applyShape(holder);
        // Only the first two radii, the top corners, take the new value, and the others keep 3 and
        // 4 from the original.
        assertArrayEquals(new float[] {16, 16, 3, 4}, holder.drawableState.shapeAppearanceModel.radii, 0);
        // A radius of -1 means no override, and the original model object itself comes back.
        helper.cornerRadius = -1;
        helper.applyShape(holder);
        assertSame(original, holder.drawableState.shapeAppearanceModel);

        ColorStateList first = ColorStateList.valueOf(Color.RED);
        holder.setFillColor(first);
        helper.color = Color.BLUE;
        helper.applyColor(holder);
        assertEquals(Color.BLUE, holder.drawableState.fillColor.getDefaultColor());
        // A null colour restores the very ColorStateList that was set before the override.
        helper.color = null;
        helper.applyColor(holder);
        assertSame(first, holder.drawableState.fillColor);
    }

    @Test
    public void tintListenerMovesTintHalfwayAndTintsMatchingIcon() {
        Element host = new Element();
        host.startColor = 0xFF204060;
        TintHolder holder = new TintHolder(), icon = new TintHolder();
        host.icon = icon;
        host.iconTintId = 7;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setCurrentFraction(0.5f);
        ColorStateList target = ColorStateList.valueOf(0x80A0C0E0);
        new TintAnimatorListener(host, target, holder, 7).onAnimationUpdate(animator);
        // Each channel moves halfway. Alpha is (0xFF + 0x80) / 2 = 191.5, expected as 0xC0 = 192.
        // Red 0x20 to 0xA0 gives 0x60, green gives 0x80 and blue gives 0xA0.
        assertEquals(0xC06080A0, holder.tint.getDefaultColor());
        assertEquals(0xC06080A0, icon.tint.getDefaultColor());

        icon.tint = null;
        // Id 8 does not match iconTintId 7, so the icon's tint stays null.
        new TintAnimatorListener(host, target, holder, 8).onAnimationUpdate(animator);
        assertNull(icon.tint);
    }
}
