package app.provider

import app.json.Template

/** Provides templates by name from the given map. */
class MapTemplateProvider(val templates: Map<String, Template<*>>)
