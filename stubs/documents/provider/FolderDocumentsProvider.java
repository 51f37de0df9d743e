// Stand-in for the documents provider app: a DocumentsProvider backed by the files folder, where a
// document's id is its path there ("root", "root/a", ...); only the calls the file system makes.
package documents.provider;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract.Document;
import android.provider.DocumentsContract.Path;
import android.provider.DocumentsContract.Root;
import android.provider.DocumentsProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.LinkedList;

public final class FolderDocumentsProvider extends DocumentsProvider {
    public static final String ROOT = "root";

    @Override
    public boolean onCreate() {
        return true;
    }

    private File file(String id) {
        return new File(getContext().getFilesDir(), id);
    }

    @Override
    public Cursor queryRoots(String[] projection) {
        MatrixCursor cursor = new MatrixCursor(projection);
        cursor.newRow().add(Root.COLUMN_ROOT_ID, ROOT).add(Root.COLUMN_DOCUMENT_ID, ROOT);
        return cursor;
    }

    @Override
    public Cursor queryDocument(String documentId, String[] projection) throws FileNotFoundException {
        if (!file(documentId).exists()) {
            throw new FileNotFoundException(documentId);
        }
        MatrixCursor cursor = new MatrixCursor(projection);
        row(cursor, documentId);
        return cursor;
    }

    @Override
    public Cursor queryChildDocuments(String parentDocumentId, String[] projection, String sortOrder)
            throws FileNotFoundException {
        String[] names = file(parentDocumentId).list();
        if (names == null) {
            throw new FileNotFoundException(parentDocumentId);
        }
        MatrixCursor cursor = new MatrixCursor(projection);
        for (String name : names) {
            row(cursor, parentDocumentId + "/" + name);
        }
        return cursor;
    }

    private void row(MatrixCursor cursor, String id) {
        File file = file(id);
        cursor.newRow().add(Document.COLUMN_DOCUMENT_ID, id).add(Document.COLUMN_DISPLAY_NAME, file.getName())
                .add(Document.COLUMN_MIME_TYPE, file.isDirectory() ? Document.MIME_TYPE_DIR : "application/octet-stream");
    }

    @Override
    public ParcelFileDescriptor openDocument(String documentId, String mode, CancellationSignal signal)
            throws FileNotFoundException {
        return ParcelFileDescriptor.open(file(documentId), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public boolean isChildDocument(String parentDocumentId, String documentId) {
        return documentId.startsWith(parentDocumentId + "/");
    }

    /** The ids from the parent (or the root) down to the document, read off the id itself. */
    @Override
    public Path findDocumentPath(String parentDocumentId, String childDocumentId) {
        LinkedList<String> path = new LinkedList<>();
        String id = childDocumentId;
        path.addFirst(id);
        while (!id.equals(parentDocumentId) && id.contains("/")) {
            id = id.substring(0, id.lastIndexOf('/'));
            path.addFirst(id);
        }
        return new Path(parentDocumentId == null ? ROOT : null, path);
    }

    @Override
    public void deleteDocument(String documentId) {
        delete(file(documentId));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    @Override
    public String moveDocument(String sourceDocumentId, String sourceParentDocumentId, String targetParentDocumentId)
            throws FileNotFoundException {
        String id = targetParentDocumentId + sourceDocumentId.substring(sourceDocumentId.lastIndexOf('/'));
        if (!file(sourceDocumentId).renameTo(file(id))) {
            throw new FileNotFoundException(sourceDocumentId);
        }
        return id;
    }
}
