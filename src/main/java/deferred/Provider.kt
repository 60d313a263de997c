package deferred

/** Something handed to a [Registrar]. */
interface Provider
