package unnamed;

import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

public final class TypeProjections {
    public static KTypeProjection invariant(KType type) {
        return KTypeProjection.invariant(type);
    }
}
