/*
 * Declares the contract a deposit details screen relies on, with no logic of its own. Every action
 * returns Unit, so its outcome can reach the screen only through the LiveData properties. Several
 * of these are declared right after the call they follow, such as onGoTermination and
 * goTerminationLD. Some actions take a Context or FragmentManager with each call.
 */
package ua.com.welnolor.core.modules.main.deposits.info

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import com.example.domain.cardList.model.Card
import com.example.domain.more.usecase.MoreUseCase
import com.example.domain.newDeposits.model.AnnulmentModel
import com.example.domain.newDeposits.model.ApproveModel
import com.example.domain.newDeposits.model.DepositButton
import com.example.domain.newDeposits.model.DepositDetails
import com.example.domain.newDeposits.model.DepositGPayDetails
import com.example.domain.newDeposits.model.DepositGPayFrame
import com.example.domain.newDeposits.model.DepositGPayStatus
import com.example.domain.newDeposits.model.RefillCardData
import com.example.domain.regularPayments.model.RegularPaymentsCalendarModel
import com.example.domain.tools.models.ToolsLogin
import ua.com.welnolor.core.modules.base.viewmodel.ButtonViewModel
import ua.com.welnolor.core.modules.main.deposits.model.DepositProgramButton

/**
 * Passes moreUseCase straight to ButtonViewModel; subclasses must supply every property and action
 * below, since none has a body here.
 */
abstract class DepositDetailsInfoViewModel(moreUseCase: MoreUseCase) : ButtonViewModel(moreUseCase) {
    abstract val userInfoDataLiveData: LiveData<ToolsLogin>
    abstract val depositGPayStatusLD: LiveData<DepositGPayStatus>
    abstract val depositGPayDetailsLD: LiveData<DepositGPayDetails>
    abstract val depositGPayFrameLD: LiveData<DepositGPayFrame>
    abstract val buttonsLD: LiveData<List<DepositProgramButton>>
    abstract val cardForOpenMoneyboxLD: LiveData<Card>
    abstract fun getUserInfo()
    abstract fun getGPayStatus(externalRef: String)
    abstract fun getGPayDetails(depositRef: String)
    /**
     * Unlike the two GPay calls above, also needs an amount, passed as a Double.
     */
    abstract fun getGPayFrame(depositRef: String, amount: Double)
    abstract fun onGoTermination(context: Context, deposit: DepositDetails)
    abstract val goTerminationLD: LiveData<AnnulmentModel>
    abstract fun onGoLongation(context: Context, deposit: DepositDetails)
    abstract val goLongationLD: LiveData<ApproveModel>
    abstract fun partWithdraw(context: Context, deposit: DepositDetails)
    abstract val partWithdrawLD: LiveData<AnnulmentModel>
    abstract fun selectCardForMoneybox(cards: List<Card>, fragmentManager: FragmentManager)
    abstract fun rejectLongation(deposit: DepositDetails)
    abstract val cardsRejectLongationLD: LiveData<ArrayList<Card>>

    /**
     * Accepts a null card list, so implementations have to handle both null and empty input.
     */
    abstract fun defaultCardForForNewMoneybox(cards: List<Card>?)

    abstract fun changeDepositPercentStrategy(depositRef: String, card: Card?)

    abstract fun changeDepositName(name: String, depositRef: String)

    /**
     * Takes domain DepositButton items, while buttonsLD emits DepositProgramButton, so
     * implementations map one into the other before publishing.
     */
    abstract fun initButtons(buttons: List<DepositButton>)

    abstract val refillCardsLD: LiveData<RefillCardData>

    abstract fun getRefillCards(contractRef: String)

    abstract fun getRegularityCalendar()

    /**
     * Is LiveData like the others despite having no LD suffix, and is declared right after
     * getRegularityCalendar.
     */
    abstract val goToCreateRegularRefill: LiveData<RegularPaymentsCalendarModel>
}
