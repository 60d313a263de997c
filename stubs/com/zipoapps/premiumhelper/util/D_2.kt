// Stand-in for a premium helper utility (obfuscated, com.zipoapps) that records a property; called members only: no-op.
package com.zipoapps.premiumhelper.util

object D_2 {
    fun a(name: String, value: String) {}
}
