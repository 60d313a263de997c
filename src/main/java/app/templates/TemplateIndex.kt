package app.templates

import app.json.JsonParser
import org.json.JSONArray
import org.json.JSONObject

object TemplateIndex {
    /**
     * Each template name of [json] mapped to the names of the other templates of [json] that it
     * uses as a "type" anywhere inside it.
     */
    fun collect(json: JSONObject, parser: JsonParser): Map<String, Set<String>> {
        // Every top-level key is a template name; a nested "type" counts only if it is one of
        // these keys.
        val names = json.keys().asSequence().toSet()
        return names.associateWith { name -> mutableSetOf<String>().also { collectTypes(json.get(name), names, it) } }
    }

    private fun collectTypes(node: Any?, names: Set<String>, out: MutableSet<String>) {
        // Strings, numbers and other leaf values add nothing.
        when (node) {
            is JSONObject -> node.keys().forEach { key ->
                val value = node.get(key)
                // A matching "type" string is recorded; any other value is searched further down.
                if (key == "type" && value is String && value in names) out.add(value) else collectTypes(value, names, out)
            }
            is JSONArray -> for (i in 0 until node.length()) collectTypes(node.get(i), names, out)
        }
    }
}
