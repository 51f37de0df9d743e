/*
 * Either forwards a ResultStatus to a Consumer target, or reads a ProgressBar target's
 * progressDrawable attribute and replaces it with a tiled copy. Tiling walks layer drawables
 * recursively and keeps each layer's id. Bitmap layers become shape drawables painted with a
 * repeating bitmap shader, and the progress and secondary progress layers are wrapped in clip
 * drawables so only the part up to the level shows.
 */
package unnamed;

import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

import java.util.function.Consumer;

/**
 * Helper by mode. Mode 0 hands results on to its target, a Consumer. Mode 1 is a rating
 * bar's drawable helper: it tiles the bar's bitmap progress drawable and keeps the star tile.
 */
public final class ViewHelper {
    public final Object target;
    public Bitmap tileBitmap;

    public ViewHelper(int mode, Object target) {
        this.target = target;
    }

    /**
     * Valid only when the target is a Consumer; with any other target the cast throws
     * ClassCastException.
     */
    public final void onResult(ResultStatus status) {
        ((Consumer) target).accept(status);
    }

    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        ProgressBar bar = (ProgressBar) target;
        // Reads only the progressDrawable attribute, with defStyleAttr supplying the default; the
        // array is recycled as soon as the drawable is read.
        TypedArray a = bar.getContext().obtainStyledAttributes(attrs, new int[] {android.R.attr.progressDrawable}, defStyleAttr, 0);
        Drawable drawable = a.getDrawable(0);
        a.recycle();
        // With no drawable, the bar keeps the one it already had.
        if (drawable != null) {
            bar.setProgressDrawable(tileify(drawable, false));
        }
    }

    // Bitmaps repeat across and are clamped down; the progress layers are clipped to the level.
    private Drawable tileify(Drawable drawable, boolean clip) {
        if (drawable instanceof LayerDrawable) {
            LayerDrawable layers = (LayerDrawable) drawable;
            Drawable[] tiled = new Drawable[layers.getNumberOfLayers()];
            for (int i = 0; i < tiled.length; i++) {
                int id = layers.getId(i);
                // Only a direct layer with the progress or secondaryProgress id is clipped; layers
                // inside a nested layer drawable are judged by their own ids instead.
                tiled[i] = tileify(layers.getDrawable(i), id == android.R.id.progress || id == android.R.id.secondaryProgress);
            }
            LayerDrawable result = new LayerDrawable(tiled);
            for (int i = 0; i < tiled.length; i++) {
                // The ids are copied over so the ProgressBar can still find its progress layers by
                // id in the new drawable.
                result.setId(i, layers.getId(i));
            }
            return result;
        }
        if (drawable instanceof BitmapDrawable) {
            Bitmap tile = ((BitmapDrawable) drawable).getBitmap();
            // Overwritten by each bitmap that is met, so with several bitmap layers the last one
            // is kept.
            tileBitmap = tile;
            ShapeDrawable shape = new ShapeDrawable();
            // Repeats the tile across the bar's width and clamps it down its height, so it never
            // repeats vertically.
            shape.getPaint().setShader(new BitmapShader(tile, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP));
            // Clipped from the left by level: a level of 5000 out of 10000 shows the left half.
            return clip ? new ClipDrawable(shape, Gravity.LEFT, ClipDrawable.HORIZONTAL) : shape;
        }
        // Any other drawable is used unchanged.
        return drawable;
    }
}
