package app.model

import app.json.Template
import app.templates.TemplateEnvironment
import org.json.JSONObject

/** A card template: its JSON and the environment it was read in. */
class CardTemplate(val environment: TemplateEnvironment, val json: JSONObject) : Template<CardTemplate> {
    companion object Factory {
        fun create(environment: TemplateEnvironment, topLevel: Boolean, json: JSONObject): CardTemplate =
            CardTemplate(environment, json)
    }
}
