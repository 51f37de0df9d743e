package unnamed;

/**
 * Corner treatments by family: whether the corner is rounded (family 0); others are drawn square.
 */
public final class CornerTreatments {
    public static boolean forFamily(int family) {
        // Any family other than 0, negatives included, is drawn square.
        return family == 0;
    }
}
