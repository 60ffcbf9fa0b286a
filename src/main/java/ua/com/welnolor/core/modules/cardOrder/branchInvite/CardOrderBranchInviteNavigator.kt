/*
 * Declares the navigation contract that adds opening bank branches to the card order navigator.
 */
package ua.com.welnolor.core.modules.cardOrder.branchInvite

import ua.com.welnolor.core.modules.cardOrder.CardOrderNavigatorImpl

abstract class CardOrderBranchInviteNavigator: CardOrderNavigatorImpl() {
    abstract fun showBankBranches()
}
