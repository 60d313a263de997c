// The configuration params App fills for the Terms and Privacy links.
package config

import k5.b_2

/**
 * Both values are read once, when this object is first used.
 */
object ConfigKeys {
    val PRIVACY_URL = b_2.z
    val TERMS_URL = b_2.y
}
