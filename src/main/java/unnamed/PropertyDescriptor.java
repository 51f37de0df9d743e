package unnamed;

import kotlin.reflect.KMutableProperty1;

/** The metadata of a delegated property. */
public interface PropertyDescriptor extends KMutableProperty1 {
}
