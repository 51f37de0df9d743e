/*
 * Loads custom fonts under a family alias and hands the resulting typeface, or the list of loaded
 * fonts, back through a promise, with the choice of task fixed by mode at construction. As a
 * Function1 its single argument is an Object array whose slot 0 is the alias and slot 1 either a
 * file URI or a list of FontFaceRecord faces. For a multi-face family on Android 10 and later,
 * every face file is resolved and parsed, the faces are checked for clashing weight and slant, and
 * all fonts go into one FontFamily. On older releases a single face nearest regular weight stands
 * in for the family.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.Build;

import com.facebook.react.bridge.ReactApplicationContext;

import expo.modules.font.FontFaceRecord;
import expo.modules.kotlin.exception.CodedException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class FontFaceLoader implements Function1 {
    // 0: load a single font file, 1: load a family of faces, otherwise: report loaded fonts
    public final int mode;
    public final ModulePromise promise;
    public final FontModule module;

    /**
     * Builds the instance for the default branch, so invoke ignores its argument and only reports
     * the loaded fonts.
     */
    public FontFaceLoader(ModulePromise promise, FontModule module) {
        mode = 2;
        this.promise = promise;
        this.module = module;
    }

    public FontFaceLoader(FontModule module, ModulePromise promise, int mode) {
        this.mode = mode;
        this.module = module;
        this.promise = promise;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            switch (mode) {
                case 0:
                    {
                        // The caller must pass a two-element array: the alias first, then the
                        // local URI of the font file.
                        Object[] args = (Object[]) arg;
                        String localUri = (String) args[1];
                        String fontFamilyAlias = (String) args[0];
                        // Loads the file under the alias and passes the typeface with the promise
                        // and module to applyTypeface.
                        FontModule.applyTypeface(promise, module, fontFamilyAlias,
                                module.loadTypeface(fontFamilyAlias, localUri));
                        return Unit.INSTANCE;
                    }
                case 1:
                    {
                        Object[] args = (Object[]) arg;
                        List faces = (List) args[1];
                        String fontFamilyAlias = (String) args[0];
                        // An empty list fails before any file is read, so CollectionsKt.first and
                        // fonts.get(0) below always have an element.
                        if (faces.isEmpty()) {
                            throw new CodedException("Could not load font family '" + fontFamilyAlias
                                    + "' because 'faces' is empty. Pass at least one face with a 'localUri' pointing to a font file.",
                                    null);
                        }
                        // Every face is validated before any file is touched, so one bad weight
                        // rejects the whole family with no partial load.
                        for (Object item : faces) {
                            FontFaceRecord record = (FontFaceRecord) item;
                            Integer declaredWeight = record.getWeight();
                            // A face with no weight counts as regular weight, 400.
                            int weight = declaredWeight != null ? declaredWeight : FontStyle.FONT_WEIGHT_NORMAL;
                            // Accepts 1 through 1000 inclusive: a weight of 1000 passes, while 0
                            // or 1001 throws.
                            if (weight < 1 || weight >= 1001) {
                                throw new CodedException("Font face '" + record.getLocalUri() + "' for family '"
                                        + fontFamilyAlias + "' declares weight " + weight
                                        + ", but weight must be between 1 and 1000. Set the 'weight' of this face to a value in that range.",
                                        null);
                            }
                        }
                        FontFaceRecord firstFace = (FontFaceRecord) CollectionsKt.first(faces);
                        Typeface typeface;
                        // One face with neither weight nor style is loaded as a plain file, just
                        // as mode 0 does, and skips the family path.
                        if (faces.size() == 1 && firstFace.getWeight() == null && firstFace.getStyle() == null) {
                            typeface = module.loadTypeface(fontFamilyAlias, firstFace.getLocalUri());
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            ArrayList fontFiles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(faces, 10));
                            for (Object item : faces) {
                                String localUri = ((FontFaceRecord) item).getLocalUri();
                                // The React context is looked up again for each face, so losing it
                                // partway through still stops the load with ContextLostException.
                                ReactApplicationContext context = module.getAppContext().reactContextHolder.get();
                                if (context == null) {
                                    throw new ContextLostException(20);
                                }
                                // fontFiles keeps the order of faces, which the zip below depends
                                // on to pair each face with its own file.
                                fontFiles.add(FontFileResolver.resolve(localUri, fontFamilyAlias, context));
                            }
                            List facesWithFiles = CollectionsKt.zip(faces, fontFiles);
                            ArrayList parsedFaces = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(facesWithFiles, 10));
                            for (Pair pair : (List<Pair>) facesWithFiles) {
                                FontFaceRecord face = (FontFaceRecord) pair.getFirst();
                                FontFileSource source = (FontFileSource) pair.getSecond();
                                ParsedFontFace parsed;
                                try {
                                    parsed = FontParser.parse(face, source);
                                } catch (IOException e) {
                                    throw new CodedException("Could not read font face '" + face.getLocalUri()
                                            + "' for family '" + fontFamilyAlias
                                            + "'. The file may be corrupted or in a format Android can't parse. Open it in a font editor to check it, or replace it with a valid .ttf or .otf file.",
                                            e);
                                }
                                parsedFaces.add(parsed);
                            }
                            // describe each face by the weight and slant stored in its file
                            List facesWithParsed = CollectionsKt.zip(faces, parsedFaces);
                            ArrayList resolvedFaces = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(facesWithParsed, 10));
                            for (Object item : facesWithParsed) {
                                Pair pair = (Pair) item;
                                FontFaceRecord face = (FontFaceRecord) pair.getFirst();
                                ParsedFontFace parsed = (ParsedFontFace) pair.getSecond();
                                String localUri = face.getLocalUri();
                                // The weight and slant come from the parsed font, not from the
                                // face record, so a face declared as 700 whose file stores 400 is
                                // treated as 400 from here on.
                                Integer weight = parsed.font.getStyle().getWeight();
                                String style = "normal";
                                if (parsed.font.getStyle().getSlant() == FontStyle.FONT_SLANT_ITALIC) {
                                    style = "italic";
                                }
                                resolvedFaces.add(new FontFaceRecord(localUri, weight, style));
                            }
                            // Maps each (weight, italic) pair to the first URI that claimed it; a
                            // second face with the same pair fails, naming both files, for example
                            // two files that both store weight 400 upright.
                            LinkedHashMap urisByStyle = new LinkedHashMap<>();
                            for (FontFaceRecord face : (ArrayList<FontFaceRecord>) resolvedFaces) {
                                Integer declaredWeight = face.getWeight();
                                int weight = declaredWeight != null ? declaredWeight : FontStyle.FONT_WEIGHT_NORMAL;
                                boolean italic = "italic".equals(face.getStyle());
                                Pair key = new Pair<>(weight, italic);
                                String existingUri = (String) urisByStyle.get(key);
                                if (existingUri != null) {
                                    String style = !italic ? "normal" : "italic";
                                    throw new CodedException("Font family '" + fontFamilyAlias
                                            + "' declares two faces with weight " + weight + " and style '" + style
                                            + "': '" + existingUri + "' and '" + face.getLocalUri()
                                            + "'. Give each face of a family a distinct weight or style so the correct file is selected at render time.",
                                            null);
                                }
                                urisByStyle.put(key, face.getLocalUri());
                            }
                            // Holds every (weight, slant) already in the family; the primary font
                            // of each face is added first and unconditionally.
                            Set usedStyles = new LinkedHashSet<>();
                            ArrayList fonts = new ArrayList<>();
                            for (ParsedFontFace parsed : (ArrayList<ParsedFontFace>) parsedFaces) {
                                Font font = parsed.font;
                                usedStyles.add(new Pair<>(font.getStyle().getWeight(), font.getStyle().getSlant()));
                                fonts.add(parsed.font);
                            }
                            // further fonts from the same files only fill styles not yet present
                            for (Object item : parsedFaces) {
                                for (Font font : (List<Font>) ((ParsedFontFace) item).collectionFonts) {
                                    if (usedStyles.add(new Pair<>(font.getStyle().getWeight(), font.getStyle().getSlant()))) {
                                        fonts.add(font);
                                    }
                                }
                            }
                            FontApi29.checkAvailable();
                            // The family builder starts from the first face's font, and every
                            // later font is added after it in order.
                            FontFamily.Builder builder = FontApi29.newFamilyBuilder((Font) fonts.get(0));
                            for (Font font : (List<Font>) CollectionsKt.drop(fonts, 1)) {
                                try {
                                    FontFamilyBuilders.addFont(builder, font);
                                } catch (IllegalArgumentException e) {
                                    throw new CodedException("expo-font couldn't build the font family '" + fontFamilyAlias
                                            + "' because of an internal error. Please report this at https://github.com/expo/expo/issues.",
                                            e);
                                }
                            }
                            FontFamily family = builder.build();
                            // The single FontFamily is wrapped in a fallback builder and built
                            // into the typeface handed to applyTypeface.
                            typeface = FontApi29.asFallbackBuilder(FontApi29.newFallbackBuilder(family)).build();
                        } else {
                            // pick the face closest to weight 400, upright preferred on ties
                            int bestIndex = 0;
                            // Starting with bestIsItalic true and the largest distance means the
                            // first face always wins the first comparison, and an upright face can
                            // later displace an italic one at equal distance.
                            boolean bestIsItalic = true;
                            int bestDistance = Integer.MAX_VALUE;
                            int index = 0;
                            for (Object item : faces) {
                                FontFaceRecord face = (FontFaceRecord) item;
                                Integer declaredWeight = face.getWeight();
                                int distance = Math.abs((declaredWeight != null ? declaredWeight : FontStyle.FONT_WEIGHT_NORMAL) - FontStyle.FONT_WEIGHT_NORMAL);
                                boolean italic = "italic".equals(face.getStyle());
                                // Faces at 300 italic then 500 upright are both 100 away from 400;
                                // index 0 is taken first, then index 1 replaces it because it is
                                // upright and the current best is italic.
                                if (distance < bestDistance || distance == bestDistance && bestIsItalic && !italic) {
                                    bestIndex = index;
                                    bestIsItalic = italic;
                                    bestDistance = distance;
                                }
                                index++;
                            }
                            // Only the chosen face's file is loaded, so the other weights and
                            // styles of the family are not available on these releases.
                            typeface = module.loadTypeface(fontFamilyAlias,
                                    ((FontFaceRecord) faces.get(bestIndex)).getLocalUri());
                        }
                        FontModule.applyTypeface(promise, module, fontFamilyAlias, typeface);
                        return Unit.INSTANCE;
                    }
                default:
                    // Returns whatever getLoadedFonts returns, where the other branches return
                    // Unit.
                    return FontModule.getLoadedFonts(promise, module);
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, is rethrown unchanged, since
            // Function1.invoke declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T is erased at run time, so this throws the original object without
     * wrapping it; the RuntimeException return type only lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
