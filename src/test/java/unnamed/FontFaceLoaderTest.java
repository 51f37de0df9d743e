/*
 * Tests FontFaceLoader and FontModule under Robolectric with native graphics, so typefaces are
 * really built and text can be measured. Fonts are copied from test resources to temp files and
 * passed by file URI. Mode 0 loads one file under an alias, mode 1 loads a family from
 * FontFaceRecord entries, and the two-argument constructor reports the loaded aliases; every
 * result lands in resolved. Typefaces are compared by measuring the same text with each.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;

import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.common.assets.ReactFontManager;

import expo.modules.font.FontFaceRecord;
import expo.modules.kotlin.exception.CodedException;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FontFaceLoaderTest {
    // Held here as React holds it: the module keeps it only weakly.
    private final BridgeReactContext context = new BridgeReactContext(RuntimeEnvironment.getApplication());
    /**
     * typefaces maps each alias to the Typeface loaded for it.
     */
    private final FontModule module = new FontModule(context);
    /**
     * Collects each value the loader resolves with, in order.
     */
    private final List<Object> resolved = new ArrayList<>();

    /** A font of the test class path, copied to a file; returns its file URI. */
    private static String font(String name) throws Exception {
        File file = File.createTempFile("font", ".ttf");
        file.deleteOnExit();
        // getResourceAsStream gives null for a missing resource, and readAllBytes would then throw
        // NullPointerException.
        try (InputStream in = FontFaceLoaderTest.class.getResourceAsStream("/fonts/" + name)) {
            Files.write(file.toPath(), in.readAllBytes());
        }
        return Uri.fromFile(file).toString();
    }

    private Object load(int mode, String alias, Object arg) {
        // The argument array is the alias, then the mode's argument: a URI string for mode 0, a
        // list of records for mode 1.
        return new FontFaceLoader(module, resolved::add, mode).invoke(new Object[] {alias, arg});
    }

    private static float width(Typeface typeface) {
        Paint paint = new Paint();
        paint.setTypeface(typeface);
        // The same text at the same size for every call, so equal widths mean the same glyph
        // metrics.
        paint.setTextSize(50);
        return paint.measureText("Wide words");
    }

    @Test
    public void loadsOneFileUnderAlias() throws Exception {
        // Mode 0 returns Unit and stores the typeface under the alias with the file's own weight,
        // 700 for the bold file.
        assertEquals(Unit.INSTANCE, load(0, "arvo", font("Arvo-Bold.ttf")));
        assertEquals(700, module.typefaces.get("arvo").getWeight());
        // React Native's text finds the file's font under the alias.
        assertEquals(width(module.typefaces.get("arvo")),
                width(ReactFontManager.getInstance().getTypeface("arvo", Typeface.BOLD, context.getAssets())), 0);
        // Exactly one resolution, with null as its value.
        assertEquals(Collections.singletonList(null), resolved);
    }

    @Test
    public void loadsFamilyFromBothFiles() throws Exception {
        String regular = font("Arvo-Regular.ttf");
        String bold = font("Arvo-Bold.ttf");
        // Each record gives a URI, a weight and a style; a null style counts as 'normal', as the
        // duplicate case further down shows.
        load(1, "arvo", List.of(new FontFaceRecord(regular, 400, null), new FontFaceRecord(bold, 700, "normal")));
        Typeface family = module.typefaces.get("arvo");
        // Each weight measures as its own file does (Arvo Bold is wider).
        assertEquals(width(module.loadTypeface("r", regular)), width(Typeface.create(family, 400, false)), 0);
        assertEquals(width(module.loadTypeface("b", bold)), width(Typeface.create(family, 700, false)), 0);
    }

    @Test
    public void reportsLoadedAliases() throws Exception {
        load(0, "a", font("Arvo-Regular.ttf"));
        load(0, "b", font("Arvo-Bold.ttf"));
        // Cleared so that only the report's own result is checked.
        resolved.clear();
        assertEquals(Unit.INSTANCE, new FontFaceLoader(resolved::add, module).invoke(null));
        // The report resolves once, with one list of the aliases, [a, b] here.
        assertEquals(List.of(List.of("a", "b")), resolved);
    }

    @Test
    public void rejectsBadFamilies() throws Exception {
        String regular = font("Arvo-Regular.ttf");
        assertRejected("'faces' is empty", List.of());
        // Weights outside 1 to 1000 are rejected: both 0 and 1001 fail.
        assertRejected("weight 0,", List.of(new FontFaceRecord(regular, 0, null)));
        assertRejected("weight 1001,", List.of(new FontFaceRecord(regular, 1001, null)));
        // The declared weights differ, but both files say 400 upright.
        assertRejected("two faces with weight 400 and style 'normal'", List.of(
                new FontFaceRecord(regular, 400, null), new FontFaceRecord(font("Arvo-Regular.ttf"), 700, null)));
        // A URI with no file behind it fails to read.
        assertRejected("Could not read", List.of(new FontFaceRecord(regular + ".missing", 400, null)));
        // With the module's context holder cleared, loading throws ContextLostException instead of
        // a CodedException.
        module.reactContextHolder.clear();
        assertThrows(ContextLostException.class,
                () -> load(1, "f", List.of(new FontFaceRecord(regular, 400, null))));
        // None of the failed loads stored a typeface or resolved anything.
        assertTrue(module.typefaces.isEmpty() && resolved.isEmpty());
    }

    private void assertRejected(String message, List faces) {
        CodedException e = assertThrows(CodedException.class, () -> load(1, "f", faces));
        // The message doubles as the assertion text, so a mismatch shows what was actually thrown.
        assertTrue(e.getMessage(), e.getMessage().contains(message));
    }

    @Test
    public void belowApi29LoadsFaceNearest400() throws Exception {
        // Faking level 28 takes the single-face path, where one face nearest weight 400 is loaded.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        // Distances 100, 100 and 300: the upright face at 500 wins the tie.
        load(1, "arvo", List.of(new FontFaceRecord(font("Arvo-Italic.ttf"), 300, "italic"),
                new FontFaceRecord(font("Arvo-Bold.ttf"), 500, null), new FontFaceRecord(font("Arvo-Regular.ttf"), 700, null)));
        Typeface loaded = module.typefaces.get("arvo");
        // The chosen record declared 500, but the typeface reports 700, the bold file's own
        // weight.
        assertEquals(700, loaded.getWeight());
        // The italic face lost the tie, so the loaded face is upright.
        assertFalse(loaded.isItalic());
    }
}
