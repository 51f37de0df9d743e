/*
 * Holds a list of items with a start position in milliseconds, the items being passed through a
 * shared ListConverter when an instance is built.
 */
package unnamed;

import java.util.List;

public final class ListWithOffset {
    public static final ListConverter BUNDLER;
    public static final ListWithOffset EMPTY;
    public static final String FIELD_ITEMS;
    public static final String FIELD_STARTING_POSITION_MS;

    public final ArrayBackedList items;
    public final long offset;

    static {
        BUNDLER = new ListConverter(new BundleFunction(23), ConverterMode.DEFAULT);
        EMPTY = new ListWithOffset(0L, ArrayBackedList.EMPTY);
        // The two keys are the base-36 forms of 0 and 1, so they are the strings "0" and "1".
        FIELD_ITEMS = Integer.toString(0, Character.MAX_RADIX);
        FIELD_STARTING_POSITION_MS = Integer.toString(1, Character.MAX_RADIX);
    }

    public ListWithOffset(long startPositionMs, List items) {
        // The list stored is whatever transformList returns for BUNDLER and the given items.
        this.items = ImmutableListSupport.transformList(BUNDLER, items);
        this.offset = startPositionMs;
    }
}
