/*
 * Rating bar whose width comes from the tiled star bitmap that its ViewHelper loads from
 * attributes.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import store.threedprintedgames.lifecounter.R;

public final class StarRatingBar extends RatingBar {
    public final ViewHelper starImage;

    public StarRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.ratingBarStyle);
        ThemeChecker.check(this, getContext());
        this.starImage = new ViewHelper(1, this);
        this.starImage.loadFromAttributes(attrs, R.attr.ratingBarStyle);
    }

    @Override
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Bitmap tile = this.starImage.tileBitmap;
        if (tile != null) {
            setMeasuredDimension(View.resolveSizeAndState(tile.getWidth() * getNumStars(), widthMeasureSpec, 0), getMeasuredHeight());
        }
    }
}
