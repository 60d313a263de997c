/*
 * Exception thrown when a named model is missing; it carries only a message.
 */
package app.models

class ParsingException(message: String) : Exception(message)
