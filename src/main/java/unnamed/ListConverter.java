package unnamed;

import java.util.Comparator;

/**
 * Orders items by the function's result, in the mode's order.
 */
public final class ListConverter implements Comparator {
    private final BundleFunction function;
    private final ConverterMode mode;

    public ListConverter(BundleFunction function, ConverterMode mode) {
        this.function = function;
        this.mode = mode;
    }

    public int compare(Object a, Object b) {
        // Both items go through the function first; with mode 23 they are compared as they are.
        return this.mode.compare(this.function.apply(a), this.function.apply(b));
    }
}
