package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Hands insets to a SheetInsetsController (the code makes only mode 1). */
public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final SheetInsetsController controller;

    public InsetsListener(int mode, SheetInsetsController controller) {
        this.controller = controller;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        // The view passes on what apply returns; apply consumes the insets, so children get none.
        return controller.apply(insets);
    }
}
