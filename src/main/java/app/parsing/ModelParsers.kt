package app.parsing

import app.models.JsonModel
import app.models.ParsingException
import org.json.JSONObject

object ModelParsers {
    /** The model held under [key]; a missing one is a [ParsingException]. */
    @JvmStatic
    fun parse(parser: ModelParser<*>, key: String, json: JSONObject): JsonModel<*> =
        parser.get(key) ?: throw ParsingException("Model '$key' is missing")
}
