package unnamed;

import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;

/**
 * Font family helpers; like FontApi29 they need API 29.
 */
public final class FontFamilyBuilders {
    /**
     * Throws IllegalArgumentException if the family already has a font of the same style.
     */
    public static void addFont(FontFamily.Builder builder, Font font) {
        builder.addFont(font);
    }
}
