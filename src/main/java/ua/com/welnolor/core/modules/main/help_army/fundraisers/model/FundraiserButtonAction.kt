/*
 * The closed set of actions a fundraiser button can trigger, so that a when over them needs no
 * else branch.
 */
package ua.com.welnolor.core.modules.main.help_army.fundraisers.model

import ua.com.welnolor.core.models.ButtonAction

sealed class FundraiserButtonAction : ButtonAction {
    object Close : FundraiserButtonAction()
    object Refill : FundraiserButtonAction()
    object Share : FundraiserButtonAction()
    object Statement : FundraiserButtonAction()
}
