package app.json

/** A template or value could not be built; node and path tell where in the JSON. */
class TemplateException(
    val reason: ExceptionReason,
    message: String,
    cause: Throwable? = null,
    val node: Any? = null,
    val path: String? = null,
) : Exception(message, cause)
