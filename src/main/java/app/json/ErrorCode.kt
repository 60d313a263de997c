package app.json

/** The reason codes of [TemplateException] under their other name. */
typealias ErrorCode = ExceptionReason
