package app.templates

import app.keys.TemplateKey
import app.provider.MapTemplateProvider

/** What a template is parsed with: the known templates and its own key. */
class TemplateEnvironment(val provider: MapTemplateProvider, val key: TemplateKey)
