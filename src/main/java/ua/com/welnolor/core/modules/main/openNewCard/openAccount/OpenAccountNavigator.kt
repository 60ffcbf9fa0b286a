/*
 * Declares the navigation contract for the open-account flow as an abstract class on top of
 * BaseConfirmNavigatorImpl. Each abstract method moves to one destination, with a model, a title
 * and URL pair, or a nullable bank point type as payload.
 */
package ua.com.welnolor.core.modules.main.openNewCard.openAccount

import com.example.domain.cardList.model.Card
import com.example.domain.commonwallet.model.VideoCallObjModel
import com.example.domain.replenishment.model.BankPointType
import com.example.domain.video_call.model.VideoCallModel
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmNavigatorImpl
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.model.OpenAccountModel
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.model.OpenAccountSingModel

abstract class OpenAccountNavigator : BaseConfirmNavigatorImpl() {

    abstract fun goToWebView(title: String, url: String)

    abstract fun goToSignApplication(form: OpenAccountSingModel)

    abstract fun goToOpenAccApplicationForm(openAcc: OpenAccountModel)

    abstract fun goToAccounts(card: Card)

    abstract fun goToRegistrationFop()

    abstract fun goToRefillCardInCash(type: BankPointType?)

    /**
     * Both models are nullable here, and the implementation stores them in the bundle without
     * checking either.
     */
    abstract fun goToVideoCall(videoCallModel: VideoCallModel?, videoCallObj: VideoCallObjModel?)

    abstract fun goToInsurance()

    abstract fun goToActualization()
}
