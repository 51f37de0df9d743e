package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Pair;

/**
 * List helpers: first element, pairwise zip, dropping a prefix and copying an iterable.
 */
public final class CollectionUtils {
    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    /**
     * Pairs the elements of both lists by index, as many as the shorter list has.
     */
    public static ArrayList zip(List first, List second) {
        int size = Math.min(first.size(), second.size());
        ArrayList pairs = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            pairs.add(new Pair<>(first.get(i), second.get(i)));
        }
        return pairs;
    }

    public static List drop(int count, List list) {
        return new ArrayList<>(list.subList(Math.min(count, list.size()), list.size()));
    }

    public static List toList(Iterable iterable) {
        ArrayList list = new ArrayList<>();
        for (Object item : iterable) {
            list.add(item);
        }
        return list;
    }
}
