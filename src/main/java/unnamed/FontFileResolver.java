package unnamed;

import android.net.Uri;

import com.facebook.react.bridge.ReactApplicationContext;

public final class FontFileResolver {
    /**
     * An asset URI names an asset of the app, any other URI a file.
     */
    public static FontFileSource resolve(String localUri, String alias, ReactApplicationContext context) {
        // LazyProvider modes 17 and 18 give the asset prefixes, the three-slash one first.
        for (int mode = 17; mode <= 18; mode++) {
            String prefix = (String) new LazyProvider(mode).invoke();
            if (localUri.startsWith(prefix)) {
                // The prefix is cut off, leaving the path inside the app's assets.
                return new FontFileSource(context.getAssets(), localUri.substring(prefix.length()));
            }
        }
        return new FontFileSource(null, Uri.parse(localUri).getPath());
    }
}
