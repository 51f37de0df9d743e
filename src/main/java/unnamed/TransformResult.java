/*
 * A final class without fields or methods; instances hold nothing.
 */
package unnamed;

public final class TransformResult {
}
