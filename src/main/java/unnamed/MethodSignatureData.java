/*
 * Value holder for a method signature's return type, value parameters, type parameters and errors,
 * with equality and hashing over all four fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MethodSignatureData {
    public final TypeRef returnType;
    public final List valueParameters;
    public final ArrayList typeParameters;
    public final List errors;

    public MethodSignatureData(TypeRef returnType, List valueParameters, ArrayList typeParameters, List errors) {
        this.returnType = returnType;
        this.valueParameters = valueParameters;
        this.typeParameters = typeParameters;
        this.errors = errors;
    }

    /**
     * All four fields are compared with equals, so none may be null.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MethodSignatureData)) {
            return false;
        }
        MethodSignatureData method = (MethodSignatureData) obj;
        return this.returnType.equals(method.returnType) && this.valueParameters.equals(method.valueParameters) && this.typeParameters.equals(method.typeParameters) && this.errors.equals(method.errors);
    }

    public final int hashCode() {
        // Folds the field hashes with factor 31, giving returnType*29791 + valueParameters*961 +
        // typeParameters*31. That sum is passed to HashUtils.combine with 31 and false, and the
        // errors hash is added to the result.
        return this.errors.hashCode() + HashUtils.combine((this.typeParameters.hashCode() + ((this.valueParameters.hashCode() + (this.returnType.hashCode() * 961)) * 31)) * 31, 31, false);
    }

    public final String toString() {
        // receiverType and hasStableParameterNames are printed as fixed text, not read from
        // fields.
        return "MethodSignatureData(returnType=" + this.returnType + ", receiverType=null, valueParameters=" + this.valueParameters + ", typeParameters=" + this.typeParameters + ", hasStableParameterNames=false, errors=" + this.errors + ')';
    }
}
