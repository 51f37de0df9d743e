// Stand-in for Expo's FontFaceRecord, which is published only as Kotlin sources needing Expo's
// Gradle/CMake build: one face of a font family, its file URI and declared weight and style (or null).
package expo.modules.font;

public final class FontFaceRecord {
    private final String localUri;
    private final Integer weight;
    private final String style;

    public FontFaceRecord(String localUri, Integer weight, String style) {
        this.localUri = localUri;
        this.weight = weight;
        this.style = style;
    }

    public String getLocalUri() {
        return localUri;
    }

    public Integer getWeight() {
        return weight;
    }

    public String getStyle() {
        return style;
    }
}
