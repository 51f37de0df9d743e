/*
 * Exercises the modes of LazyProvider.invoke. These are the type-describing constants, the asset
 * URI strings for modes 17 and 18, the metadata-extension lookup and the null-source case. The
 * last test covers modes 16 and 20, which clear SharedRegistry and detach MarkerHooks.listener
 * from ReactMarker.
 */
package unnamed;

import static org.junit.Assert.*;

import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReactMarkerConstants;

import java.util.List;

import kotlin.metadata.jvm.internal.JvmMetadataExtensions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LazyProviderTest {
    /**
     * Removes the note a Kotlin type's toString carries when Kotlin reflection is not available,
     * so the expected strings hold either way.
     */
    private static String type(LazyProvider provider) {
        return provider.invoke().toString().replace(" (Kotlin reflection is not available)", "");
    }

    @Test
    public void valueModes() {
        assertEquals("java.lang.String", type(LazyProvider.STRING_TYPE));
        assertEquals("kotlin.FloatArray?", type(LazyProvider.FLOAT_ARRAY_TYPE));
        assertEquals("kotlin.Pair<java.lang.Float, java.lang.Float>", type(LazyProvider.FLOAT_PAIR_TYPE));
        assertEquals("asset:///", new LazyProvider(17).invoke());
        assertEquals("asset://", new LazyProvider(18).invoke());
    }

    @Test
    public void findsRegisteredExtension() {
        assertTrue(((List) LazyProvider.METADATA_EXTENSIONS.invoke()).get(0) instanceof JvmMetadataExtensions);
    }

    @Test(expected = NullPointerException.class)
    public void sourceModeThrows() {
        // A provider built from a null source fails with NullPointerException on invoke.
        new LazyProvider((ProviderSource) null).invoke();
    }

    @Test
    public void clearsRegistryAndRemovesListener() {
        ReactMarker.addListener(MarkerHooks.listener);
        // With the listener attached, one CREATE_REACT_CONTEXT_START marker is expected to add one
        // registry entry.
        ReactMarker.logMarker(ReactMarkerConstants.CREATE_REACT_CONTEXT_START);
        assertEquals(1, SharedRegistry.count);
        new LazyProvider(16).invoke();
        assertEquals(0, SharedRegistry.count);
        assertTrue(SharedRegistry.entries.isEmpty());
        new LazyProvider(20).invoke();
        // Mode 16 has already brought the count back to 0, so a count still at 0 after this marker
        // shows that mode 20 detached the listener.
        ReactMarker.logMarker(ReactMarkerConstants.CREATE_REACT_CONTEXT_START);
        assertEquals(0, SharedRegistry.count);
    }
}
