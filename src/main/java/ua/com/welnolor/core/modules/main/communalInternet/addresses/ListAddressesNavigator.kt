/*
 * Declares the screen transitions the address list can request: adding an address and opening the
 * communal-wide archive need no input, while the other routes act on one chosen address.
 */
package ua.com.welnolor.core.modules.main.communalInternet.addresses

import com.example.domain.communal.model.AddressContent
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class ListAddressesNavigator : BaseNavigator() {
    abstract fun goToAddAddress()
    abstract fun goToFindCompany(address: AddressContent)
    abstract fun goToPatterns(address: AddressContent)
    abstract fun goToArchive(address: AddressContent)
    abstract fun goToArchive()
}
