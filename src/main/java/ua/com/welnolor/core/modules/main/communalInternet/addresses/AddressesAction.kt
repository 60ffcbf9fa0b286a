/*
 * Tags each address swipe button with the action it triggers.
 */
package ua.com.welnolor.core.modules.main.communalInternet.addresses

import ua.com.welnolor.core.utils.recycler.SwipeHelper

sealed class AddressesAction : SwipeHelper.Action {
    object Delete : AddressesAction()
    object Edit : AddressesAction()
}
