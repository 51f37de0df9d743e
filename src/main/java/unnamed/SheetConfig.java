package unnamed;

/**
 * The delegate's record of its sheet: whether it was dismissed, its detents and the state the
 * sheet last reported.
 */
public final class SheetConfig {
    /**
     * Not final: DelegateCallback sets it when the sheet is dismissed.
     */
    public boolean dismissed;
    public final NoDetents detents;
    public final boolean dragging;
    /**
     * Not final: DelegateAction overwrites it with each reported state.
     */
    public int sheetState;
    public final float slideOffset;
    public final Object detent;

    public SheetConfig(boolean dismissed, NoDetents detents, boolean dragging, int sheetState, float slideOffset,
            Object detent) {
        this.dismissed = dismissed;
        this.detents = detents;
        this.dragging = dragging;
        this.sheetState = sheetState;
        this.slideOffset = slideOffset;
        this.detent = detent;
    }
}
