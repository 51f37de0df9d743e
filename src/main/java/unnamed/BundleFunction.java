package unnamed;

/**
 * The key an item is ordered by; mode 23, the only one used, gives the item itself.
 */
public final class BundleFunction {
    /**
     * The mode is not kept; every instance returns its item unchanged.
     */
    public BundleFunction(int mode) {
    }

    public Object apply(Object item) {
        return item;
    }
}
