/*
 * Backs the deposit details screen by turning user actions into requests and posting their results
 * to LiveData fields the screen observes. Simple fetches wrap a NewDepositUseCase call in
 * executeRequest and post the returned model. Termination, partial withdrawal, longation
 * rejection, longation, percent-strategy changes and the regularity calendar are launched in
 * viewModelScope through separate request helpers. The moneybox card is held in one LiveData that
 * is written by both the default choice and the bottom-sheet selection, so whichever runs last
 * wins.
 */
package ua.com.welnolor.core.modules.main.deposits.info

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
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
import com.example.domain.newDeposits.usecase.NewDepositUseCase
import com.example.domain.regularPayments.model.RegularPaymentsCalendarModel
import com.example.domain.tools.models.ToolsLogin
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.card.SelectCardBottomSheet
import ua.com.welnolor.core.modules.main.deposits.model.DepositProgramButton
import ua.com.welnolor.core.modules.main.deposits.model.parseButton

class DepositDetailsInfoViewModelImpl(
    internal val newDepositUseCase: NewDepositUseCase,
    moreUseCase: MoreUseCase,
) : DepositDetailsInfoViewModel(moreUseCase) {

    companion object {
        /**
         * Matched exactly and case-sensitively against DepositButton.state, so any other spelling
         * or casing hides the button.
         */
        private const val STATE_VISIBLE = "VISIBLE"
    }

    /**
     * Holds only the filtered, index-sorted buttons built by initButtons, already converted to
     * screen models.
     */
    override val buttonsLD = MutableLiveData<List<DepositProgramButton>>()

    override val goTerminationLD = MutableLiveData<AnnulmentModel>()
    override val partWithdrawLD = MutableLiveData<AnnulmentModel>()
    override val goLongationLD = MutableLiveData<ApproveModel>()
    override val refillCardsLD = MutableLiveData<RefillCardData>()

    override val cardsRejectLongationLD = MutableLiveData<java.util.ArrayList<Card>>()

    override val userInfoDataLiveData = MutableLiveData<ToolsLogin>()

    /**
     * Has two writers, defaultCardForForNewMoneybox and the selectCardForMoneybox sheet callback,
     * which share this one value.
     */
    override val cardForOpenMoneyboxLD = MutableLiveData<Card>()

    override val depositGPayDetailsLD = MutableLiveData<DepositGPayDetails>()
    override val depositGPayFrameLD = MutableLiveData<DepositGPayFrame>()
    override val depositGPayStatusLD = MutableLiveData<DepositGPayStatus>()
    override val goToCreateRegularRefill = MutableLiveData<RegularPaymentsCalendarModel>()

    /**
     * Example: index 2 visible "A", index 1 visible "" and index 0 hidden post just [A]. An empty
     * input posts an empty list. postValue lets this run off the main thread.
     */
    override fun initButtons(buttons: List<DepositButton>) {
        val depositProgramButtons = arrayListOf<DepositProgramButton>()
        // only visible buttons with a non-empty name are shown, in their configured order
        buttons.sortedBy { it.index }.forEach { depositButton ->
            if (depositButton.state == STATE_VISIBLE && depositButton.name.isNotEmpty()) {
                depositProgramButtons.add(depositButton.parseButton())
            }
        }
        buttonsLD.postValue(depositProgramButtons)
    }

    override fun onGoTermination(
        context: Context,
        deposit: DepositDetails
    ) {
        // The context parameter is not passed on; only the deposit goes to the request.
        viewModelScope.launch {
            goTerminationRequest(true, this@DepositDetailsInfoViewModelImpl, false, deposit)
        }
    }

    override fun onGoLongation(
        context: Context,
        deposit: DepositDetails
    ) {
        viewModelScope.launch {
            // This view model is passed in two argument positions, and the helper is started with
            // run() inside the launched coroutine.
            DepositDetailsInfoViewModelImplOnGoLongationRequest(true, this@DepositDetailsInfoViewModelImpl, false, this@DepositDetailsInfoViewModelImpl, deposit).run()
        }
    }


    override fun changeDepositPercentStrategy(depositRef: String, card: Card?) {
        viewModelScope.launch {
            // A null card is passed through unchanged to the request.
            ChangeDepositPercentStrategyRequest(true, this@DepositDetailsInfoViewModelImpl, false, this@DepositDetailsInfoViewModelImpl, depositRef, card).execute()
        }
    }

    override fun changeDepositName(name: String, depositRef: String) {
        // The call's result is not posted to any LiveData here, so the screen sees no value change
        // from this method.
        executeRequest {
            newDepositUseCase.changeDepositName(name, depositRef)
        }
    }

    override fun partWithdraw(context: Context, deposit: DepositDetails) {
        viewModelScope.launch {
            partWithdrawRequest(true, this@DepositDetailsInfoViewModelImpl, false, deposit)
        }
    }

    override fun getRefillCards(contractRef: String) {
        executeRequest {
            // Posts whatever the use case returns for the contract reference, replacing any
            // earlier refill-card list.
            refillCardsLD.postValue(newDepositUseCase.getRefillCards(contractRef))
        }
    }

    override fun rejectLongation(deposit: DepositDetails) {
        viewModelScope.launch {
            rejectLongationRequest(true, this@DepositDetailsInfoViewModelImpl, false, deposit)
        }
    }

    override fun getUserInfo() {
        // getInfo and toolsUseCase come from the base view model. Only the success lambda is
        // supplied, and it posts the login data.
        getInfo(toolsUseCase.getToolsLogin(),
            {
                userInfoDataLiveData.postValue(it)
            })
    }

    override fun defaultCardForForNewMoneybox(cards: List<Card>?) {
        // Unlike the other results, this is set synchronously with value, so it must be called on
        // the main thread. An empty or null list sets null.
        cardForOpenMoneyboxLD.value = cards?.firstOrNull()
    }

    override fun selectCardForMoneybox(
        cards: List<Card>,
        fragmentManager: FragmentManager
    ) {
        // The selected card is posted, so it replaces any default set earlier by
        // defaultCardForForNewMoneybox.
        val dialog = SelectCardBottomSheet {
            cardForOpenMoneyboxLD.postValue(it)
        }
        // The card list and the title string resource id travel in the fragment arguments under
        // these two keys.
        dialog.arguments = bundleOf(
            "ITEMS" to cards,
            "TITLE" to R.string.from_the_card
        )
        // The class name serves as the fragment tag for the shown sheet.
        dialog.show(fragmentManager, SelectCardBottomSheet::class.java.name)
    }

    override fun getGPayDetails(depositRef: String) {
        executeRequest {
            depositGPayDetailsLD.postValue(newDepositUseCase.getGPayDetails(depositRef))
        }
    }

    override fun getGPayFrame(depositRef: String, amount: Double) {

        executeRequest {
            // The amount goes to the use case exactly as given, with no rounding or range check.
            depositGPayFrameLD.postValue(newDepositUseCase.getGPayFrame(depositRef, amount))
        }
    }

    override fun getGPayStatus(externalRef: String) {
        executeRequest {
            // Status is looked up by an external reference, not by the deposit reference used for
            // details and the frame.
            depositGPayStatusLD.postValue(newDepositUseCase.getGPayStatus(externalRef))
        }
    }

    override fun getRegularityCalendar() {
        viewModelScope.launch {
            // Takes no arguments from the caller. Only this view model and fixed flags are passed,
            // and the helper is started with run().
            DepositDetailsInfoViewModelImplGetRegularityCalendarRequest(true, this@DepositDetailsInfoViewModelImpl, false, this@DepositDetailsInfoViewModelImpl).run()
        }
    }

}
