package unnamed;

import kotlin.jvm.internal.Reflection;

/** Turns property references into property descriptors through Kotlin's reflection factory. */
public final class ReflectionSupport {
    public static final ReflectionSupport factory = new ReflectionSupport();

    public PropertyDescriptor mutableProperty(MutablePropertyHandle handle) {
        return (PropertyDescriptor) Reflection.mutableProperty1(handle);
    }
}
