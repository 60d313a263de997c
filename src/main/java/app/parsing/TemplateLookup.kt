/*
 * Looks up a template by name in a parser and turns a missing entry into a TemplateException.
 */
package app.parsing

import app.json.ErrorCode
import app.json.Template
import app.json.TemplateException
import com.google.android.play.core.appupdate.d_2
import org.json.JSONObject
import source.JsonSource

object TemplateLookup {
    @JvmStatic
    @Throws(TemplateException::class)
    fun findTemplate(parser: ModelParser<out Template<*>>, name: String, json: JSONObject): Template<*> {
        // A null lookup throws MISSING_TEMPLATE naming the template, with the JSON wrapped as the
        // node and a path from d_2.A.
        val template = parser[name]
        return template ?: throw TemplateException(
            ErrorCode.MISSING_TEMPLATE,
            "Template '$name' is missing!",
            node = JsonSource(json),
            path = d_2.A(json)
        )
    }
}
