/*
 * Declares the wallet screen's navigation targets as abstract methods that a concrete navigator
 * implements on top of ButtonNavigator. Handler function objects such as DebtsNewHandler,
 * SupportHandler and WalletHandler hold a WalletNavigator and call one of these methods with the
 * payload they receive. Those handlers therefore depend only on this abstract type, not on how
 * each screen is opened.
 */
package ua.com.welnolor.core.modules.main.wallet

import android.graphics.Bitmap

import com.example.domain.additionalCards.model.enemyLosses.EnemyLossesModel
import com.example.domain.additionalCards.model.myAuto.MyCarModel
import com.example.domain.additionalCards.model.personalFunds.PersonalFundCard
import com.example.domain.cardList.model.Card
import com.example.domain.commonwallet.model.CardErrorDescriptionButtonsModel
import com.example.domain.commonwallet.model.CardErrorDescriptionModel
import com.example.domain.commonwallet.model.Identification
import com.example.domain.commonwallet.model.VideoCallTextModel
import com.example.domain.debit.model.DebitModel
import com.example.domain.help_army.model.GetFundsModel
import com.example.domain.independenceDay.model.IndependenceDayModel
import com.example.domain.loans.model.InstalmentTransactionModel
import com.example.domain.loans.model.MainPagePartPaymentsModel
import com.example.domain.loyaltyPrograms.model.CashBackInfoModel
import com.example.domain.profile.model.ChannelsData
import com.example.domain.spending.model.SpendingCategory
import com.example.domain.tools.models.AtbResultModel

import java.util.ArrayList

import ua.com.welnolor.core.modules.base.navigator.ButtonNavigator

abstract class WalletNavigator : ButtonNavigator() {

    abstract fun goToSupport(channelsData: ChannelsData)

    abstract fun goToProfileSettings()

    abstract fun goToFunds(funds: GetFundsModel, from: String)

    abstract fun goToDebtsNew(debt: DebitModel)

    /**
     * goToCardSettings is overloaded four ways, and the argument type picks which kind of card's
     * settings opens; this overload also takes an optional car plate image.
     */
    abstract fun goToCardSettings(bitmapCarPlate: Bitmap?, fundCard: EnemyLossesModel)

    abstract fun goToCardSettings(myCarModel: MyCarModel, position: Int)

    abstract fun goToCardSettings(fundCard: PersonalFundCard)

    abstract fun goToCardSettings(card: Card)

    abstract fun goToCommunicationsList()

    /**
     * Takes java.util.ArrayList rather than List, so callers must supply that concrete type.
     */
    abstract fun goTOSpendingAnalytic(list: ArrayList<SpendingCategory>)

    abstract fun goToEnergyIndependent()

    abstract fun goToCashbackCategories(cardCashBackModel: CashBackInfoModel)

    abstract fun goToPch()

    abstract fun goToAtbResults(data: AtbResultModel)

    abstract fun goToUnbroken()

    abstract fun goToFrame(legalIn: String)

    abstract fun goToInstallment(data: InstalmentTransactionModel)

    abstract fun goToCardBlocked(card: Card, error: CardErrorDescriptionModel)

    /**
     * The three arguments are passed together; the identification and the text may be null, but
     * the buttons model may not.
     */
    abstract fun goToVideoCallDetails(videoCallObj:Identification?, text:VideoCallTextModel?, buttonsList: CardErrorDescriptionButtonsModel)

    abstract fun goToPartsPayment(newInstallment: Boolean, instalments: MainPagePartPaymentsModel)

    abstract fun gotoIndependenceDay(it: IndependenceDayModel)

    abstract fun goToSearch()
}
