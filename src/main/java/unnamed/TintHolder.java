/*
 * Fills its bounds with a rounded rectangle. The colour comes from the tint list when one is set,
 * otherwise from the state's fill colour, and is picked for the current drawable state. Nothing is
 * drawn when both are null. The corner radii come from the shape model's four radii, and every
 * setter invalidates so the next draw uses the change.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A shape drawable: paints its shape model with its fill colour, or with its tint once set.
 */
public final class TintHolder extends Drawable {
    public static final class State {
        public ColorStateList fillColor;
        /**
         * Four zero radii by default, so corners are square until a model is set.
         */
        public ShapeAppearance shapeAppearanceModel = new ShapeAppearance(new float[4]);
        public Object callback;
    }

    public final State drawableState = new State();
    // The same state, under the name the tint listener reads.
    public final State state = drawableState;
    public ColorStateList tint;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF bounds = new RectF();
    private int alpha = 255;

    public void setFillColor(ColorStateList fillColor) {
        drawableState.fillColor = fillColor;
        invalidateSelf();
    }

    public void setShapeAppearanceModel(ShapeAppearance model) {
        drawableState.shapeAppearanceModel = model;
        invalidateSelf();
    }

    @Override
    public void setTintList(ColorStateList tint) {
        this.tint = tint;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        ColorStateList colors = tint != null ? tint : drawableState.fillColor;
        if (colors == null) return;
        paint.setColor(colors.getColorForState(getState(), colors.getDefaultColor()));
        // Scales the colour's own alpha by the drawable alpha: an opaque colour with setAlpha(128)
        // gives 255 * 128 / 255 = 128.
        paint.setAlpha(paint.getAlpha() * alpha / 255);
        float[] r = drawableState.shapeAppearanceModel.radii;
        path.reset();
        bounds.set(getBounds());
        // Each radius is used for both x and y of one corner, in Path's order: top-left,
        // top-right, bottom-right, bottom-left.
        path.addRoundRect(bounds, new float[] {r[0], r[0], r[1], r[1], r[2], r[2], r[3], r[3]}, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
