/*
 * Kinds of parse a JsonParser reports; TEMPLATE is the only one.
 */
package app.json

enum class ParseType {
    TEMPLATE,
}
