/*
 * Declares no members, so an instance carries no data of its own.
 */
package unnamed;

public final class TransformOptions {
}
