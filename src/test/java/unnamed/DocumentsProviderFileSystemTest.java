/*
 * Exercises DocumentsProviderFileSystem against a FolderDocumentsProvider registered under a test
 * authority. A root folder in the app's files directory is seeded with src and dst trees. One test
 * covers createDocument for new targets, overwriting, recursive copies and copying into a folder.
 * Another checks the error messages, and the last covers moveDocument, including a repeated move
 * and a move from the tree's top.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.provider.DocumentsContract;

import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.bridge.ReactApplicationContext;

import documents.provider.FolderDocumentsProvider;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DocumentsProviderFileSystemTest {
    /**
     * A tree URI on the test authority whose top document id is "root"; every node is a document
     * under this tree.
     */
    private static final Uri TREE = DocumentsContract.buildTreeDocumentUri("docs.test", "root");
    private ReactApplicationContext context;
    private File dir;

    @Before
    public void setUp() throws Exception {
        ProviderInfo info = new ProviderInfo();
        info.authority = "docs.test";
        info.exported = true;
        info.grantUriPermissions = true;
        // Both permissions are MANAGE_DOCUMENTS, the permission the documents framework requires
        // of a provider.
        info.readPermission = info.writePermission = Manifest.permission.MANAGE_DOCUMENTS;
        Robolectric.buildContentProvider(FolderDocumentsProvider.class).create(info);
        // A bridge React context over the Robolectric application, used both as the Android
        // context and as the file system's React context.
        context = new BridgeReactContext(RuntimeEnvironment.getApplication());
        // The folder the tests check on disk; the seeded layout is src/sub, src/a.txt, dst/sub and
        // dst/a.txt.
        dir = new File(context.getFilesDir(), "root");
        new File(dir, "src/sub").mkdirs();
        new File(dir, "dst/sub").mkdirs();
        new File(dir, "dst/a.txt").createNewFile();
        new File(dir, "src/a.txt").createNewFile();
    }

    private DocumentNode node(String id) {
        // Document ids are "root" plus the path, so node("") is the top document "root" and
        // node("/src/a.txt") is "root/src/a.txt".
        return new DocumentNode(context, DocumentsContract.buildDocumentUriUsingTree(TREE, "root" + id));
    }

    private DocumentHandle create(String root, String source, boolean overwrite, boolean recursive) {
        DocumentNode rootNode = node(root);
        DocumentHandle handle = new DocumentsProviderFileSystem(rootNode, context)
                .createDocument(node(source), new TransferOptions(overwrite, recursive));
        // The result must be a DocumentResult whose target is the very root node passed in.
        assertSame(rootNode, ((DocumentResult) handle).target);
        return handle;
    }

    private String error(String root, String source, boolean overwrite, boolean recursive) {
        // Returns the message of the StorageException creation must throw; the test fails if
        // nothing is thrown or another type is.
        return assertThrows(StorageException.class, () -> create(root, source, overwrite, recursive)).getMessage();
    }

    @Test
    public void createDocumentGivesHandlesForNewAndOverwrittenTargets() {
        // A new name under an existing folder with both flags off succeeds.
        create("/dst/new.txt", "/src/a.txt", false, false);
        // With overwrite on, the existing folder src/sub is replaced, and the check after shows it
        // gone.
        create("/src/sub", "/src/a.txt", true, false);
        assertFalse(new File(dir, "src/sub").exists());
        // A recursive copy of the src folder to a new name under dst.
        create("/dst/newdir", "/src", false, true);
        // A recursive copy onto an existing folder targets a child with the source's name, so
        // asChild is true and the existing dst/a.txt is cleared for it.
        assertTrue(((DocumentResult) create("/dst", "/src/a.txt", true, true)).asChild);
        assertFalse(new File(dir, "dst/a.txt").exists());
    }

    @Test
    public void createDocumentFailures() {
        // The source document does not exist, so its name can't be read; the message ends with the
        // encoded id, where %2F is the slash.
        assertTrue(error("/dst/x", "/src/none", true, true).endsWith("root%2Fsrc%2Fnone has no file name"));
        // 8: the root itself, or a child of the source's name, exists and overwrite is off.
        assertTrue(error("/dst", "/src/a.txt", false, false).contains("exists and overwrite is off"));
        assertTrue(error("/dst", "/src/a.txt", false, true).contains("exists and overwrite is off"));
        // A failed creation leaves the existing target in place.
        assertTrue(new File(dir, "dst/a.txt").exists());
        // 9: a recursive copy into a missing root whose parent is missing, or of a file.
        assertTrue(error("/none/new", "/src", true, true).contains("parent of the target does not exist"));
        assertTrue(error("/dst/new", "/src/a.txt", true, true).contains("parent of the target does not exist"));
    }

    @Test
    public void moveDocumentMovesRootIntoTargetsParent() {
        // The file system's root node is the document being moved.
        DocumentsProviderFileSystem fs = new DocumentsProviderFileSystem(node("/src/a.txt"), context);
        // A handle built by hand that points at dst/sub/a.txt directly, not as a child, with both
        // flags off.
        DocumentHandle handle = new DocumentResult(new TransferOptions(false, false), node("/dst/sub/a.txt"), false);
        // On success, moveDocument returns the target's URI.
        assertEquals(node("/dst/sub/a.txt").uri, fs.moveDocument(handle));
        assertNotNull(node("/dst/sub").findFile("a.txt"));
        assertNull(node("/src").findFile("a.txt"));
        // The source is gone now, so the move fails; the tree's top has no parent to move from.
        assertNull(fs.moveDocument(handle));
        assertNull(new DocumentsProviderFileSystem(node(""), context).moveDocument(handle));
    }
}
