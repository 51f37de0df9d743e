package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;

import java.io.FileNotFoundException;
import java.util.List;

/**
 * A document inside a granted tree, read and changed through the content resolver.
 */
public final class DocumentNode implements FileEntry, UriHolder {
    public final Context context;
    public final Uri uri;

    public DocumentNode(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public String getFileName() {
        return column(Document.COLUMN_DISPLAY_NAME);
    }

    @Override
    public String describe() {
        return uri.toString();
    }

    @Override
    public boolean isDirectory() {
        // A missing document gives a null type, so it counts as not a directory.
        return Document.MIME_TYPE_DIR.equals(column(Document.COLUMN_MIME_TYPE));
    }

    public boolean exists() {
        // Existence is judged only by whether the type column could be read.
        return column(Document.COLUMN_MIME_TYPE) != null;
    }

    public boolean delete() throws FileNotFoundException {
        // Throws FileNotFoundException when the provider can't find the document.
        return DocumentsContract.deleteDocument(context.getContentResolver(), uri);
    }

    /** The child with this display name, or null. */
    public DocumentNode findFile(String name) {
        // uri must come from a granted tree: the children are listed in tree form, with this
        // document's id as parent.
        Uri children = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getDocumentId(uri));
        try (Cursor cursor = context.getContentResolver().query(children,
                new String[] {Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME}, (Bundle) null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                // The first child whose name matches exactly, case included, wins; a null name
                // throws.
                if (name.equals(cursor.getString(1))) {
                    // Column 0 is the document id, as asked for in the projection above.
                    return new DocumentNode(context, DocumentsContract.buildDocumentUriUsingTree(uri, cursor.getString(0)));
                }
            }
        }
        return null;
    }

    /** The parent document, found from the provider's path to this one; null at the top of the tree. */
    public ParentRef parentRef() {
        DocumentNode parent = null;
        try {
            // The path runs from the tree's root down to this document, so for root, a, b the
            // parent is a.
            List<String> path = DocumentsContract.findDocumentPath(context.getContentResolver(), uri).getPath();
            // A path of one entry is the root itself, which has no parent.
            if (path.size() > 1) {
                parent = new DocumentNode(context, DocumentsContract.buildDocumentUriUsingTree(uri, path.get(path.size() - 2)));
            }
        } catch (FileNotFoundException e) {
            // No path, so no parent.
        }
        return new ParentRef(parent);
    }

    // One column of this document, or null when it does not exist.
    private String column(String name) {
        // A null cursor is allowed here: try-with-resources skips closing a null resource.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[] {name}, (Bundle) null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
