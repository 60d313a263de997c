package app.json

import app.models.JsonModel

/** A model parsed from a JSON template. */
interface Template<T> : JsonModel<T>
