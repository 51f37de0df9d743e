/*
 * Plans and performs copies into a Storage Access Framework document tree rooted at one
 * DocumentNode. createDocument checks the destination against the source and the TransferOptions,
 * deletes whatever would be overwritten, and returns a DocumentResult holding the request, the
 * root node and a flag. moveDocument later takes such a result and asks the content resolver to
 * move the root document from its own parent tree to the target's parent tree. Both methods read
 * the shared root and context fields.
 */
package unnamed;

import android.net.Uri;
import android.provider.DocumentsContract;

import com.facebook.react.bridge.ReactApplicationContext;

public final class DocumentsProviderFileSystem extends BaseFileSystem {
    public final DocumentNode root;
    public final ReactApplicationContext context;

    public DocumentsProviderFileSystem(DocumentNode root, ReactApplicationContext reactApplicationContext) {
        this.root = root;
        this.context = reactApplicationContext;
    }

    @Override
    public final FileEntry getRoot() {
        return root;
    }

    @Override
    public final DocumentHandle createDocument(FileEntry source, TransferOptions request) {
        // Every throwable leaves through rethrow unchanged, including the StorageException codes
        // thrown below, so callers see the original type.
        try {
            boolean overwrite = request.overwrite;
            String fileName = source.getFileName();
            if (fileName == null) {
                throw new StorageException(CodeHelpers.concat("Source ", source.describe(), " has no file name"), null);
            }
            boolean recursive = request.recursive;
            DocumentNode rootFile = root;
            // Non-recursive: the root itself is the destination. An existing root is error 8
            // unless overwrite is set, in which case it is deleted first; the result flag is
            // false.
            if (!recursive) {
                if (rootFile.exists()) {
                    if (!overwrite) {
                        throw new StorageException(8);
                    }
                    rootFile.delete();
                }
                return new DocumentResult(request, rootFile, false);
            }
            // Recursive with a missing root: only a directory source is accepted, and the root's
            // parent document must resolve and exist, else error 9.
            if (!rootFile.exists()) {
                if (!source.isDirectory()) {
                    throw new StorageException(9);
                }
                UriHolder tree = rootFile.parentRef().value;
                DocumentNode documentNode = null;
                if (tree != null) {
                    Uri uri = tree.getUri();
                    if (uri != null) {
                        documentNode = new DocumentNode(rootFile.context, uri);
                    }
                }
                if (documentNode == null || !documentNode.exists()) {
                    throw new StorageException(9);
                }
                return new DocumentResult(request, rootFile, false);
            }
            // Recursive with an existing root: the source's name is looked up among the root's
            // children, so a clash fails with 8 or deletes that child. Only this branch passes
            // true.
            DocumentNode existing = rootFile.findFile(fileName);
            if (existing != null) {
                if (!overwrite) {
                    throw new StorageException(8);
                }
                existing.delete();
            }
            return new DocumentResult(request, rootFile, true);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Uri moveDocument(DocumentHandle document) {
        // Returns null rather than throwing when the handle is not a DocumentResult or any parent
        // URI is missing.
        if (!(document instanceof DocumentResult)) {
            return null;
        }
        DocumentNode target = ((DocumentResult) document).target;
        DocumentNode rootFile = root;
        UriHolder tree = rootFile.parentRef().value;
        if (tree == null) {
            return null;
        }
        Uri sourceUri = tree.getUri();
        if (sourceUri == null) {
            return null;
        }
        UriHolder targetTree = target.parentRef().value;
        if (targetTree == null) {
            return null;
        }
        Uri documentUri = targetTree.getUri();
        if (documentUri == null) {
            return null;
        }
        // An exception from the provider is caught and becomes a null result, the same as the
        // failed checks above.
        Object movedUri;
        try {
            movedUri = DocumentsContract.moveDocument(this.context.getContentResolver(), rootFile.uri, sourceUri, documentUri);
        } catch (Throwable th) {
            movedUri = new Failure(th);
        }
        if (movedUri instanceof Failure) {
            movedUri = null;
        }
        return (Uri) movedUri;
    }

    // Rethrows any throwable without wrapping it, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
