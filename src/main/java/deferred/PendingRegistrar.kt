package deferred

/** Stands in while the real registrar is not there yet: it registers nothing. */
class PendingRegistrar : Registrar {
    /**
     * The provider is dropped: anything registered here is lost, not kept for later.
     */
    override fun register(provider: Provider) = Unit
}
