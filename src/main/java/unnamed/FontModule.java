package unnamed;

import android.graphics.Typeface;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.common.assets.ReactFontManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

/**
 * Loads font files and keeps the typefaces by family alias for the app's text to use.
 */
public final class FontModule {
    // get() gives null once the React context is gone.
    public final WeakReference<ReactApplicationContext> reactContextHolder;
    /**
     * Keeps the order aliases were first loaded; loading an alias again replaces its typeface but
     * keeps its place.
     */
    public final Map<String, Typeface> typefaces = new LinkedHashMap<>();

    public FontModule(ReactApplicationContext context) {
        reactContextHolder = new WeakReference<>(context);
    }

    // The module is its own app context: it holds the React context.
    public FontModule getAppContext() {
        return this;
    }

    public Typeface loadTypeface(String alias, String localUri) {
        // A file URI never touches the context; an asset URI needs the React context to still be
        // alive.
        FontFileSource source = FontFileResolver.resolve(localUri, alias, reactContextHolder.get());
        // Asset fonts and file fonts need different Typeface factories.
        return source.assets != null ? Typeface.createFromAsset(source.assets, source.path)
                : Typeface.createFromFile(source.path);
    }

    public static void applyTypeface(ModulePromise promise, FontModule module, String alias, Typeface typeface) {
        // The promise resolves only after both the map and React Native's font manager hold the
        // typeface, so JS can use the alias at once.
        module.typefaces.put(alias, typeface);
        // React Native's text views look the family up here by its alias.
        ReactFontManager.getInstance().addCustomFont(alias, typeface);
        promise.resolve(null);
    }

    public static Object getLoadedFonts(ModulePromise promise, FontModule module) {
        // A copy of the keys, so later loads don't change the list handed to JS.
        promise.resolve(new ArrayList<>(module.typefaces.keySet()));
        // The answer goes through the promise; Unit only ends the call.
        return Unit.INSTANCE;
    }
}
