package app.environment

/** The environment that JSON is parsed in. */
interface Environment
