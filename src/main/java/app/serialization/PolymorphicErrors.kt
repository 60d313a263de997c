/*
 * Throws a SerializationException naming the unregistered subclass and the base class; its Nothing
 * return type lets callers use it as an expression.
 */
package app.serialization

import kotlinx.serialization.SerializationException
import kotlin.reflect.KClass

object PolymorphicErrors {
    fun subtypeNotRegistered(baseClass: KClass<*>, subClassName: String): Nothing =
        throw SerializationException(
            "Class '$subClassName' is not registered for polymorphic serialization in the scope of '${baseClass.simpleName}'."
        )
}
