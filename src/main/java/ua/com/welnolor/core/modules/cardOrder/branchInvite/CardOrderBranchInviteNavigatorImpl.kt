/*
 * Opens the bank branches request as a MapFragment added to the back stack and passes the flag
 * is_need_send_bankpoint_to_previous set to true in its arguments.
 */
package ua.com.welnolor.core.modules.cardOrder.branchInvite

import androidx.core.os.bundleOf

import ua.com.welnolor.core.modules.main.map.MapFragment

open class CardOrderBranchInviteNavigatorImpl: CardOrderBranchInviteNavigator() {

    override fun showBankBranches() {
        showFragmentBackStack(
            MapFragment(),
            bundle = bundleOf(
                "is_need_send_bankpoint_to_previous" to true
            ),
            addToStack = true
        )
    }
}
