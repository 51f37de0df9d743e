/*
 * Two immutable transfer flags: whether to overwrite an existing target and whether to act
 * recursively.
 */
package unnamed;

public final class TransferOptions {
    public final boolean overwrite;
    public final boolean recursive;

    public TransferOptions(boolean overwrite, boolean recursive) {
        this.overwrite = overwrite;
        this.recursive = recursive;
    }
}
