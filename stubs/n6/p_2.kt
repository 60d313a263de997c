// Stand-in for an obfuscated kotlinx holder (n6) of the main dispatcher; called members only.
package n6

import kotlinx.coroutines.Dispatchers

object p_2 {
    val a = Dispatchers.Main
}
