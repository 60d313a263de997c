/*
 * Reasons a TemplateException carries to say why a template failed.
 */
package app.json

enum class ExceptionReason {
    INVALID_VALUE,
    TYPE_MISMATCH,
    DEPENDENCY_FAILED,
    MISSING_VALUE,
    MISSING_TEMPLATE,
}
