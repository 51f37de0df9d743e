/*
 * Supplies values on demand by mode: Kotlin reflection types for parameter and value types, the
 * list of MetadataExtensions services, asset URI prefixes, and two clean-up actions. Each shared
 * constant is one instance with a fixed mode from 0 to 15. Modes above 15 are reached only through
 * the int constructor.
 */
package unnamed;

import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReadableArray;

import expo.modules.screenorientation.enums.OrientationAttr;
import expo.modules.screenorientation.enums.OrientationLock;
import expo.modules.splashscreen.SplashScreenOptions;

import java.util.List;
import java.util.ServiceLoader;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.metadata.internal.extensions.MetadataExtensions;
import kotlin.reflect.KTypeProjection;

public final class LazyProvider implements Function0 {
    /**
     * Each constant's number is the switch case it runs in invoke, so renumbering a constant
     * changes the value it supplies.
     */
    public static final LazyProvider FLOAT_ARRAY_TYPE = new LazyProvider(0);
    public static final LazyProvider FLOAT_PAIR_TYPE = new LazyProvider(1);
    public static final LazyProvider SECOND_FLOAT_PAIR_TYPE = new LazyProvider(2);
    public static final LazyProvider SECOND_FLOAT_ARRAY_TYPE = new LazyProvider(3);
    public static final LazyProvider BOOLEAN_OBJECT_TYPE = new LazyProvider(4);
    public static final LazyProvider METADATA_EXTENSIONS = new LazyProvider(5);
    public static final LazyProvider STRING_TYPE = new LazyProvider(6);
    public static final LazyProvider SECOND_STRING_TYPE = new LazyProvider(7);
    public static final LazyProvider READABLE_ARRAY_TYPE = new LazyProvider(8);
    public static final LazyProvider THIRD_STRING_TYPE = new LazyProvider(9);
    public static final LazyProvider BOOLEAN_TYPE = new LazyProvider(10);
    public static final LazyProvider FOURTH_STRING_TYPE = new LazyProvider(11);
    public static final LazyProvider INT_TYPE = new LazyProvider(12);
    public static final LazyProvider ORIENTATION_LOCK_TYPE = new LazyProvider(13);
    public static final LazyProvider ORIENTATION_ATTR_TYPE = new LazyProvider(14);
    public static final LazyProvider SPLASH_SCREEN_OPTIONS_TYPE = new LazyProvider(15);
    public final int mode;

    public LazyProvider(ProviderSource source) {
        this.mode = 19;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Modes 0 and 3 both give the nullable type of float[].
                return Reflection.nullableTypeOf(float[].class);
            case 1:
                // Modes 1 and 2 both give the non-nullable type Pair<Float, Float> with invariant
                // type arguments.
                return Reflection.typeOf(Pair.class, KTypeProjection.invariant(Reflection.typeOf(Float.TYPE)),
                        KTypeProjection.invariant(Reflection.typeOf(Float.TYPE)));
            case 2:
                return Reflection.typeOf(Pair.class, KTypeProjection.invariant(Reflection.typeOf(Float.TYPE)),
                        KTypeProjection.invariant(Reflection.typeOf(Float.TYPE)));
            case 3:
                return Reflection.nullableTypeOf(float[].class);
            case 4:
                return Reflection.nullableTypeOf(Boolean.class);

            case 5:
                List result;
                // Looks up providers with the class loader that loaded MetadataExtensions, so only
                // providers visible to that loader are found; the result lists all of them.
                ServiceLoader loader = ServiceLoader.load(MetadataExtensions.class, MetadataExtensions.class.getClassLoader());
                List loaded = CollectionsKt.toList(loader);
                // When no provider is found, CallbackHandle.fail is called with the message, and
                // null is returned only if that call returns normally.
                if (!loaded.isEmpty()) {
                    result = loaded;
                } else {
                    CallbackHandle.fail("No MetadataExtensions instances found in the classpath. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager");
                    result = null;
                }
                return result;
            case 6:
                return Reflection.typeOf(String.class);
            case 7:
                return Reflection.typeOf(String.class);
            case 8:
                return Reflection.typeOf(ReadableArray.class);
            case 9:
                return Reflection.typeOf(String.class);
            case 10:
                return Reflection.typeOf(Boolean.TYPE);
            case 11:
                return Reflection.typeOf(String.class);
            case 12:
                return Reflection.typeOf(Integer.TYPE);
            case 13:
                return Reflection.typeOf(OrientationLock.class);
            case 14:
                return Reflection.typeOf(OrientationAttr.class);
            case 15:
                return Reflection.typeOf(SplashScreenOptions.class);
            case 16:
                // Clears the entries and resets the count while holding SharedRegistry.LOCK, so
                // code that reads both under the same lock never sees one reset without the other.
                synchronized (SharedRegistry.LOCK) {
                    SharedRegistry.entries.clear();
                    SharedRegistry.count = 0;
                }
                return Unit.INSTANCE;
            case 17:
                // Mode 17 gives the asset prefix with three slashes and mode 18 the one with two.
                return "asset:///";
            case 18:
                return "asset://";
            case 19:
                throw null;
            default:
                // Every mode from 20 up removes the shared ReactMarker listener and returns Unit.
                ReactMarker.removeListener(MarkerHooks.listener);
                return Unit.INSTANCE;
        }
    }

    /**
     * Stores any mode, including those above 15 that have no shared constant.
     */
    public LazyProvider(int mode) {
        this.mode = mode;
    }
}
