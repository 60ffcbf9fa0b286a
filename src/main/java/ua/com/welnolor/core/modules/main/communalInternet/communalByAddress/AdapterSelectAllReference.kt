/*
 * Adapts the fragment's selectAll to a function value that takes a Boolean and passes the flag on
 * as received.
 */
package ua.com.welnolor.core.modules.main.communalInternet.communalByAddress

internal class AdapterSelectAllReference(private val fragment: CommunalByAddressFragment) :
    (Boolean) -> Unit {
    override fun invoke(selected: Boolean) {
        fragment.selectAll(selected)
    }
}
