/*
 * Wraps an array as a List; AbstractList makes add, set and remove throw.
 */
package unnamed;

import java.util.AbstractList;

/**
 * An unmodifiable list over an array.
 */
public final class ArrayBackedList extends AbstractList {
    public static final ArrayBackedList EMPTY = new ArrayBackedList(new Object[0]);
    private final Object[] array;

    public ArrayBackedList(Object[] array) {
        // Keeps the array itself, not a copy, so later writes to it show in the list.
        this.array = array;
    }

    public Object get(int index) {
        return this.array[index];
    }

    public int size() {
        return this.array.length;
    }
}
