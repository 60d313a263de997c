// Stand-in for an obfuscated class of a bundled library (≈ a holder of a click action); called members only.
package W3

class a_2(@JvmField val d: () -> Unit)
