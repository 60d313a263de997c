package components

import deferred.Provider
import deferred.Registrar

/** Holds the current registrar and the providers registered while it was still pending. */
class RegistrarHolder(var delegate: Registrar) {
    /**
     * Providers are kept in the order they were added; nothing here clears the list.
     */
    val pending: MutableList<Provider> = ArrayList()
}
