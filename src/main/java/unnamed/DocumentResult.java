package unnamed;

/**
 * Where a copy goes: the target node, and whether the copy goes inside it as a child.
 */
public final class DocumentResult implements DocumentHandle {
    public final TransferOptions request;
    public final DocumentNode target;
    public final boolean asChild;

    /**
     * The fields are final, so a result never changes after it is made.
     */
    public DocumentResult(TransferOptions request, DocumentNode target, boolean asChild) {
        this.request = request;
        this.target = target;
        this.asChild = asChild;
    }
}
