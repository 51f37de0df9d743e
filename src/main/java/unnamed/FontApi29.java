/*
 * Wraps the font family and custom fallback builders, whose classes exist only from API 29;
 * checkAvailable tests for that level.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.os.Build;

/**
 * The font family calls added in API 29.
 */
public final class FontApi29 {
    public static void checkAvailable() {
        // Q is API level 29; on any lower level the call throws UnsupportedOperationException.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            throw new UnsupportedOperationException("Font families need API 29.");
        }
    }

    public static FontFamily.Builder newFamilyBuilder(Font font) {
        return new FontFamily.Builder(font);
    }

    public static Typeface.CustomFallbackBuilder newFallbackBuilder(FontFamily family) {
        return new Typeface.CustomFallbackBuilder(family);
    }

    public static Typeface.CustomFallbackBuilder asFallbackBuilder(Typeface.CustomFallbackBuilder builder) {
        return builder;
    }
}
