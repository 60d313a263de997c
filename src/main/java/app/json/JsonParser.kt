/*
 * A parser that reports which kind of parse it performs.
 */
package app.json

interface JsonParser {
    fun getParseType(): ParseType
}
