package unnamed;

/** The delegate's dismiss task (the code makes only mode 3): dismisses the sheet. */
public final class DelegateTask implements Runnable {
    public final FormSheetDelegate delegate;

    public DelegateTask(int mode, FormSheetDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void run() {
        // Goes through the handler, so the dialog closes and onDismiss runs too.
        delegate.presenter.dismissHandler.dismiss();
    }
}
