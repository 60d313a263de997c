/*
 * Parses a JSON object of named templates into the template store. parseTemplates collects
 * template names with their sets of names, copies the existing store into a working map that backs
 * a template provider, and builds each template in turn. At the end it writes the whole working
 * map back into the store.
 */
package app.json

import androidx.collection.ArrayMap

import app.keys.TemplateKey
import app.log.LogConfig
import app.model.CardTemplate
import app.provider.MapTemplateProvider
import app.templates.TemplateEnvironment
import app.templates.TemplateIndex

import org.json.JSONObject

abstract class JsonTemplateParser<T : Template<*>>(val template: app.parsing.ModelParserImpl<T>) : JsonParser {

    final override fun getParseType(): ParseType = ParseType.TEMPLATE

    /**
     * Parses the templates of [jsonObject] and adds them to the template store.
     **/
    fun parseTemplates(jsonObject: JSONObject) {
        val store = template.store
        val fromStore = ArrayMap<String, Template<*>>()
        val unresolved = ArrayMap<String, Set<String>>()
        try {
            /*
            Map<templateId, Set<String>>
             */
            val templates = TemplateIndex.collect(jsonObject, this)
            fromStore.putAll(store.templates)
            val provider = MapTemplateProvider(fromStore)
            for ((name, value) in templates) {
                try {
                    val parser = TemplateEnvironment(provider, TemplateKey(name))
                    val parsed = jsonObject.getJSONObject(name)
                    fromStore[name] = CardTemplate.Factory.create(parser, true, parsed)
                    if (value.isNotEmpty())
                        unresolved[name] = value
                } catch (e: TemplateException) {
                    LogConfig.level
                }
            }
        } catch (e: Exception) {
            LogConfig.level
        }
        // The write-back runs even after a caught failure, so templates built before the failure
        // and all earlier store entries still end up in the store.
        for ((key, value) in fromStore) {
            template.store.templates[key] = value
        }
    }
}
