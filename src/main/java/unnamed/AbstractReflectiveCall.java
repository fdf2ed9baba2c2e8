/*
 * Kotlin property-reference base class whose constructor passes receiver, class, name, signature
 * and flags straight to PropertyReference.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference;

public abstract class AbstractReflectiveCall extends PropertyReference {
    public AbstractReflectiveCall(Object receiver, Class javaClass, String methodName, String methodSig, int type) {
        super(receiver, javaClass, methodName, methodSig, type);
    }
}
