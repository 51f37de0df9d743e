package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

/** A reference to a mutable property, by owner class, name and getter signature. */
public final class MutablePropertyHandle extends MutablePropertyReference1Impl implements PropertyDescriptor {
    public MutablePropertyHandle(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
