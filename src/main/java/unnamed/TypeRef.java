/*
 * A value type over a name: two refs are equal when their names are equal, and the hash and string
 * form both come from the name, which must not be null.
 */
package unnamed;

/**
 * A reference to a type by its name.
 */
public final class TypeRef {
    public final String name;

    public TypeRef(String name) {
        this.name = name;
    }

    public final boolean equals(Object obj) {
        return obj instanceof TypeRef && this.name.equals(((TypeRef) obj).name);
    }

    public final int hashCode() {
        return this.name.hashCode();
    }

    public final String toString() {
        return this.name;
    }
}
