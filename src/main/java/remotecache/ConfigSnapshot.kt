package remotecache

import org.json.JSONArray

/** A fetched configuration; experiments are its A/B testing experiments. */
class ConfigSnapshot(val experiments: JSONArray)
