package app.source

import org.json.JSONObject

/** The JSON object a value was read from. */
class JsonObjectSource(val json: JSONObject)
