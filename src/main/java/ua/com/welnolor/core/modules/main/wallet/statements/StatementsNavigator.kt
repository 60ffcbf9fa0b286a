/*
 * Declares, on top of BaseNavigator, the screens a statements view can move to, each taking the
 * data that screen needs. StatementsNavigatorImpl supplies the bodies, so a caller holding this
 * type does not deal with fragment classes or bundle keys.
 */
package ua.com.welnolor.core.modules.main.wallet.statements

import com.example.domain.cardList.model.Card
import com.example.domain.card_statement.model.TransactionModel
import com.example.domain.commonwallet.model.CardErrorDescriptionButtonsModel
import com.example.domain.commonwallet.model.CardErrorDescriptionModel
import com.example.domain.commonwallet.model.VideoCallObjModel
import com.example.domain.commonwallet.model.VideoCallTextModel
import com.example.domain.loans.model.LoanModelResponseModel
import com.example.domain.stories.model.StoryModel
import com.example.domain.virtualCard.models.VirtualCardInfo
import java.util.ArrayList
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator
import ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.model.CardData

abstract class StatementsNavigator : BaseNavigator() {
    abstract fun goToTransactionFragment(transaction: TransactionModel)
    /**
     * All three arguments are nullable, so a caller may open the details with partial data.
     */
    abstract fun goToVideoCallDetails(
        videoCallObj: VideoCallObjModel?,
        videoCallText: VideoCallTextModel?,
        buttons: CardErrorDescriptionButtonsModel?
    )

    abstract fun goToCardBlocked(card: Card, descriptionModel: CardErrorDescriptionModel)
    abstract fun goToCredits(loanModels: LoanModelResponseModel)
    abstract fun goToCommunicationsList()
    abstract fun goToFrame(url: String)
    abstract fun goToOpenCard(virtualCard: CardData, virtualCardInfo: VirtualCardInfo)

    /**
     * This is the only target that reports back: true when the store page was opened, false
     * otherwise.
     */
    abstract fun goToMarket(packageName: String): Boolean
    abstract fun goToStories(
        stories: ArrayList<StoryModel>,
        index: Int
    )
}
