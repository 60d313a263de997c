package app.models

/** A model read from JSON. */
interface JsonModel<T>
