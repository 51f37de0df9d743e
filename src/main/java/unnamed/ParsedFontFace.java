package unnamed;

import android.graphics.fonts.Font;

import java.util.List;

/**
 * The fonts of one face's file: font, and the other fonts of a collection file (empty for one font).
 */
public final class ParsedFontFace {
    public final Font font;
    public final List collectionFonts;

    public ParsedFontFace(Font font, List collectionFonts) {
        this.font = font;
        // The list is kept as given; FontParser passes a new one on each parse.
        this.collectionFonts = collectionFonts;
    }
}
