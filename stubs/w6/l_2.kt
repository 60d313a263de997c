// Stand-in for an obfuscated class of kotlinx.serialization (≈ cache entry holding a nullable serializer); called members only.
package w6

class l_2<T>(@JvmField val a: s6.b_2<T>?)
