package app.store

import androidx.collection.ArrayMap
import app.json.Template
import app.models.JsonModel

/** Parsed models and templates by name. */
class ModelStore {
    /**
     * ArrayMap stays compact for few entries, but its lookups are binary searches, so large maps
     * slow down.
     */
    @JvmField
    val entries: MutableMap<String, JsonModel<*>> = ArrayMap()

    @JvmField
    val templates: MutableMap<String, Template<*>> = ArrayMap()
}
