package unnamed;

import kotlin.Pair;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

/**
 * Kotlin type descriptors; typeOf and nullableTypeOf come from kotlin-stdlib's Reflection.
 */
public final class TypeFactory extends Reflection {
    /** The type Pair&lt;first, second&gt;. */
    public static KType typeWithArguments(KTypeProjection first, KTypeProjection second) {
        return typeOf(Pair.class, first, second);
    }
}
