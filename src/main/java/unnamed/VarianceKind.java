package unnamed;

/**
 * Variance of a type argument; TypeProjections.invariant gives Kotlin's KVariance.INVARIANT.
 */
public enum VarianceKind {
    INVARIANT
}
