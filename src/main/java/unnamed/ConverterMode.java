package unnamed;

import java.util.Comparator;

/**
 * The order keys are compared in; DEFAULT is their natural order.
 */
public enum ConverterMode implements Comparator {
    DEFAULT;

    public int compare(Object a, Object b) {
        // A null first key throws NullPointerException; a key that isn't Comparable throws
        // ClassCastException.
        return ((Comparable) a).compareTo(b);
    }
}
