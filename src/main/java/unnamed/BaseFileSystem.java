package unnamed;

import android.net.Uri;

/**
 * A file system rooted at one entry: places copies under the root and moves documents.
 */
public abstract class BaseFileSystem {
    public abstract FileEntry getRoot();

    /**
     * The handle it returns is the one moveDocument later takes.
     */
    public abstract DocumentHandle createDocument(FileEntry source, TransferOptions request);

    public abstract Uri moveDocument(DocumentHandle document);
}
