package app.logging

/** Receives what happens while parsing. */
interface ParsingLogger
