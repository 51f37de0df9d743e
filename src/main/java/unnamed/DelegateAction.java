package unnamed;

import java.util.function.IntConsumer;

/** What the delegate does on a sheet-state change (the code makes only mode 6): records the state. */
public final class DelegateAction implements IntConsumer {
    public final FormSheetDelegate delegate;

    public DelegateAction(int mode, FormSheetDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void accept(int state) {
        // Overwrites the last state; earlier states are not kept.
        delegate.state.sheetState = state;
    }
}
