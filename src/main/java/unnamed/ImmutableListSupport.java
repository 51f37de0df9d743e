package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ImmutableListSupport {
    /** An unmodifiable copy of the items, sorted by the converter. */
    public static ArrayBackedList transformList(ListConverter converter, List items) {
        Object[] array = items.toArray();
        // Only the copy is sorted, so items keeps its order; Arrays.sort on objects is stable.
        Arrays.sort(array, converter);
        return new ArrayBackedList(array);
    }
}
