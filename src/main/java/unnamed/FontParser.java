package unnamed;

import expo.modules.font.FontFaceRecord;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;

public final class FontParser {
    /**
     * Builds the fonts of the face's file; each keeps the weight and slant stored in the file, not
     * the face's declared ones.
     */
    public static ParsedFontFace parse(FontFaceRecord face, FontFileSource source) throws IOException {
        int count = 1;
        // The stream is closed before any font is built; each builder reads the file again.
        try (DataInputStream in = new DataInputStream(source.open())) {
            // A collection file starts with the tag "ttcf", a version and the number of fonts.
            if (in.readInt() == 0x74746366) {
                // Skips the version.
                in.readInt();
                // count includes the first font, which is built below without an index.
                count = in.readInt();
            }
        }
        ArrayList others = new ArrayList<>();
        // Index 0 is the main font, so the others start at 1; a collection of 3 gives 1 and 2, and
        // a single font leaves the list empty.
        for (int i = 1; i < count; i++) {
            others.add(source.newFontBuilder().setTtcIndex(i).build());
        }
        return new ParsedFontFace(source.newFontBuilder().build(), others);
    }
}
