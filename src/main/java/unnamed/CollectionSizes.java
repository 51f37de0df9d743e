package unnamed;

import java.util.Collection;

public final class CollectionSizes {
    /**
     * The size of a collection, else 10: a starting capacity for a list built from the iterable.
     */
    public static int sizeOrDefault(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
