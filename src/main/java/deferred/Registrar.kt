/*
 * Accepts providers; PendingRegistrar implements it by ignoring every provider.
 */
package deferred

interface Registrar {
    fun register(provider: Provider)
}
