package abt

/** An A/B testing experiment could not be updated. */
class AbtException(message: String) : Exception(message)
