// Stand-in for the premium helper's support emails (obfuscated, w5); called members only.
package w5

class e_2(val a: String, val b: String)
