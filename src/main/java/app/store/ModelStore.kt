package app.store

import app.collection.ArrayBackedMap
import app.json.Template
import app.models.JsonModel

/** Parsed models and templates by name. */
class ModelStore {
    @JvmField
    val entries: MutableMap<String, JsonModel<*>> = ArrayBackedMap()

    @JvmField
    val templates: MutableMap<String, Template<*>> = ArrayBackedMap()
}
