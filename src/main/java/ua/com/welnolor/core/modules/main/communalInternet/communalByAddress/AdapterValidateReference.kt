/*
 * Exposes the fragment's validate as a no-argument function value that callers can invoke.
 */
package ua.com.welnolor.core.modules.main.communalInternet.communalByAddress

internal class AdapterValidateReference(private val fragment: CommunalByAddressFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.validate()
    }
}
