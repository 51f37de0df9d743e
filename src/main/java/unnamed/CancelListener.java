package unnamed;

import android.content.DialogInterface;

/** Dismisses the sheet when its dialog is cancelled (the code makes only mode 0). */
public final class CancelListener implements DialogInterface.OnCancelListener {
    public final DismissHandler handler;

    /**
     * The mode is not stored; every listener made here behaves the same.
     */
    public CancelListener(int mode, DismissHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Dismissing through the handler also runs its onDismiss callback.
        handler.dismiss();
    }
}
