/*
 * Exposes the fragment's goToFindCompany as a no-argument function value that callers can invoke.
 */
package ua.com.welnolor.core.modules.main.communalInternet.communalByAddress

internal class AdapterGoToFindCompanyReference(private val fragment: CommunalByAddressFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.goToFindCompany()
    }
}
