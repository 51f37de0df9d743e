package unnamed;

import android.view.View;

public final class ViewUnits {
    /** Dips to pixels at the view's screen density. */
    public static float toPixels(View view, float dp) {
        // For example, 16 dp at density 2.0 gives 32 px; the result is not rounded.
        return dp * view.getResources().getDisplayMetrics().density;
    }
}
