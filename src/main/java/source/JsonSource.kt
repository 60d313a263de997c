package source

import org.json.JSONObject

/** The JSON object a template was looked up for. */
class JsonSource(val json: JSONObject)
