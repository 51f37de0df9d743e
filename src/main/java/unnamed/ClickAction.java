package unnamed;

import android.view.View;

/** Dismisses the sheet on a click (the code makes only mode 4). */
public final class ClickAction implements View.OnClickListener {
    public final DismissHandler handler;

    /**
     * The mode is not stored; any click on the view dismisses the sheet.
     */
    public ClickAction(int mode, DismissHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        handler.dismiss();
    }
}
