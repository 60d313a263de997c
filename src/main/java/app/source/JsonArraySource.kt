package app.source

import org.json.JSONArray

/** The JSON array a value was read from. */
class JsonArraySource(val array: JSONArray)
