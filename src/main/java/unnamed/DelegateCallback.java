package unnamed;

/** Run when the sheet was dismissed (the code makes only mode 9): the delegate records it. */
public final class DelegateCallback implements Runnable {
    public final FormSheetDelegate delegate;

    public DelegateCallback(int mode, FormSheetDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void run() {
        // Only sets the flag; nothing in this class clears it.
        delegate.state.dismissed = true;
    }
}
