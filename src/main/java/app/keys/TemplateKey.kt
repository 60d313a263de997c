/*
 * Key naming a template; as a data class, keys with the same name are equal.
 */
package app.keys

data class TemplateKey(val name: String)
