// Stand-in for an obfuscated interface of kotlinx.serialization (≈ serializer cache); called members only.
package w6

import kotlin.reflect.KClass

interface A0_2<T> {
    fun c(kClass: KClass<Any>): s6.b_2<T>?
}
