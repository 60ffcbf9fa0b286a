/*
 * Declares the navigation contract for the branch-selection flow: one call opens a map of
 * branches, one an address info screen, and two continue card reissue to card choice or
 * payment-system check.
 */
package ua.com.welnolor.core.modules.main.branches

import com.example.domain.branches.model.BranchesModel
import com.example.domain.cardList.model.Card
import com.example.domain.card_reissure.model.CardReissueCheck
import com.example.domain.card_reissure.model.GetCardsModel

import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class BranchesNavigator : BaseNavigator() {
    abstract fun goToMap(branches: BranchesModel)
    abstract fun goToInfoAddress(address: String?, card: Card?)

    /**
     * Takes every value the card-choice screen needs; address and the reissue check may be null.
     */
    abstract fun goToCardChoose(
        actClient: String,
        cardId: String,
        branchNumber: String,
        city: String,
        region: String,
        cardGetList: GetCardsModel,
        address: String?,
        data: CardReissueCheck?
    )

    abstract fun goToCheckPaySystem(data: CardReissueCheck, cardId: String)
}
