/*
 * Applies a fill color and top-corner rounding to a TintHolder for a FrameLayout, while keeping
 * the holder's first fill color and shape so they can be put back when the overrides are cleared.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.os.Build;
import android.widget.FrameLayout;

public final class ShapeHelper {
    public final FrameLayout view;
    public float cornerRadius;
    public boolean clipEnabled;
    public ShapeAppearance shapeModel;
    public Integer color;
    public ColorStateList fallbackColor;
    public final boolean isApi33Plus;
    public boolean overflowEnabled;

    public ShapeHelper(FrameLayout view) {
        this.view = view;
        // -1 means no radius is set; applyShape then restores the saved shape instead of rounding.
        this.cornerRadius = -1f;
        this.isApi33Plus = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    public final void applyColor(TintHolder view) {
        // The holder's own fill color is captured on the first call only, so setting color to null
        // later restores that first color.
        if (fallbackColor == null) {
            fallbackColor = view.drawableState.fillColor;
        }
        if (color == null) {
            view.setFillColor(fallbackColor);
        } else {
            view.setFillColor(ColorStateList.valueOf(color));
        }
    }

    public final void applyShape(TintHolder view) {
        FrameLayout frameLayout = this.view;
        // Without a view there is no way to convert the radius to pixels, so the shape is left as
        // it is.
        if (frameLayout == null) return;

        if (shapeModel == null) {
            // The saved shape is likewise captured once, so each rounding starts from the first
            // shape and does not build on an earlier rounded one.
            shapeModel = view.drawableState.shapeAppearanceModel;
        }
        if (cornerRadius != -1f) {
            // The radius is stored in view units and converted to pixels against this FrameLayout.
            float topCornerSize = ViewUnits.toPixels(frameLayout, cornerRadius);

            var newShapeModel = shapeModel == null ? view.drawableState.shapeAppearanceModel : shapeModel;

            // only the two top corners are rounded
            ShapeBuilder builder = newShapeModel.toBuilder();
            // Only the top-left and top-right corners are replaced; the bottom corners keep
            // whatever the saved shape had.
            builder.topLeftCorner = CornerTreatments.forFamily(0);
            builder.topLeftCornerSize = new FixedCornerSize(topCornerSize);
            builder.topRightCorner = CornerTreatments.forFamily(0);
            builder.topRightCornerSize = new FixedCornerSize(topCornerSize);
            view.setShapeAppearanceModel(builder.build());
        } else if (shapeModel != null) {
            view.setShapeAppearanceModel(shapeModel);
        }
    }
}
