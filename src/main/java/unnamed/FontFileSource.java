package unnamed;

import android.content.res.AssetManager;
import android.graphics.fonts.Font;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A font file to read: the app asset at path when assets is set, else the file at path.
 */
public final class FontFileSource {
    public final AssetManager assets;
    public final String path;

    public FontFileSource(AssetManager assets, String path) {
        this.assets = assets;
        this.path = path;
    }

    public InputStream open() throws IOException {
        // A new stream on each call; the caller must close it.
        return assets != null ? assets.open(path) : new FileInputStream(path);
    }

    public Font.Builder newFontBuilder() {
        // A new builder on each call, so several fonts can be built from one file.
        return assets != null ? new Font.Builder(assets, path) : new Font.Builder(new File(path));
    }
}
