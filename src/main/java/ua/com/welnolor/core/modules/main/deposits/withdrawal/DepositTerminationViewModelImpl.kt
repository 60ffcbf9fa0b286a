/*
 * Handles early termination of a deposit in two steps: withdrawDeposit requests the payout of a
 * deposit to a card and publishes the returned BaseConfirm, then confirmDepositWithdrawal sends
 * the confirmation reference and signals completion. Each network call runs in viewModelScope,
 * starts the progress and posts its result to LiveData; on failure it ends the progress and passes
 * the error to the base class's network error handling. The payout card lives in
 * cardForOpenMoneyboxLD, which is set either to the first card or to the user's pick from a bottom
 * sheet.
 */
package ua.com.welnolor.core.modules.main.deposits.withdrawal

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.data.security.manager.SecurityManager
import com.example.domain.cardList.model.Card
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.more.usecase.MoreUseCase
import com.example.domain.newDeposits.usecase.NewDepositUseCase
import com.example.domain.profile.model.ChannelsData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.card.SelectCardBottomSheet
import ua.com.welnolor.utils.SingleLiveEvent

/**
 * The confirmation, EDS and security dependencies go to the base class; the deposit use case stays
 * here for the withdrawal calls.
 */
class DepositTerminationViewModelImpl(
    val newDepositUseCase: NewDepositUseCase,
    private val moreUseCase: MoreUseCase,
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
    securityManager: SecurityManager,
) : DepositTerminationViewModel(
    confirmUseCase = confirmUseCase,
    edsUseCase = edsUseCase,
    securityManager = securityManager,
) {

    /**
     * Receives Unit only when the second withdrawal step succeeds.
     */
    override val isConfirmedLiveData: MutableLiveData<Unit> = MutableLiveData()

    /**
     * Holds the BaseConfirm returned by the first withdrawal step.
     */
    override val withdrawDepositLiveData: MutableLiveData<BaseConfirm> = MutableLiveData()

    override val previousAmountLiveData: MutableLiveData<String> = MutableLiveData()

    override val channelsLiveData: MutableLiveData<ChannelsData> = MutableLiveData()

    /**
     * The card chosen for the payout; it can hold null when an empty list was given.
     */
    override val cardForOpenMoneyboxLD: MutableLiveData<Card> = MutableLiveData()

    /**
     * Set by the EDS confirmation callbacks below as one-shot events rather than kept state.
     */
    override val successConfirmationLiveData: SingleLiveEvent<Unit> = SingleLiveEvent()
    override val errorConfirmationLiveData: SingleLiveEvent<String> = SingleLiveEvent()

    override fun confirmationEdsSuccess(message: String?) {
        successConfirmationLiveData.value = Unit
    }

    override fun confirmationEdsError(message: String?) {
        // A null message is delivered as an empty string.
        errorConfirmationLiveData.value = message.orEmpty()
    }

    override fun withdrawDeposit(card: Card?, depositReference: String?, grandDocId: String?) {
        // Without a card hash or a deposit reference, the method returns before any progress is
        // shown, so the screen gets no result at all.
        val cardHash = card?.hashPan ?: return
        if (depositReference.isNullOrEmpty()) {
            return
        }

        // Uncaught errors end the progress and are reported as network errors
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }

        viewModelScope.launch(exceptionHandler) {
            onStartProgress.value = Unit
            // runCatching turns a use case failure into the onFailure branch, so the exception
            // handler only sees errors thrown outside this block.
            val result = runCatching {
                // The third and fourth arguments are sent as null in this step; the confirmation
                // reference only appears in the second step.
                val confirm = newDepositUseCase.withdrawDeposit(
                    cardHash,
                    depositReference,
                    null,
                    null,
                    grandDocId
                )
                // Progress is ended here only on success; the failure path ends it in onFailure.
                onEndProgress.value = Unit
                confirm
            }

            result.onSuccess {
                withdrawDepositLiveData.postValue(it)
            }

            result.onFailure { exception ->
                onEndProgress.value = Unit
                // The network check runs before the exception is parsed.
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.value = Unit
            }
        }
    }

    /**
     * depositReference is non-null here, so only the card is checked before calling.
     */
    override fun confirmDepositWithdrawal(card: Card?, depositReference: String, confirmRef: String?, grandDocId: String?) {
        val cardHash = card?.hashPan ?: return

        // Uncaught errors end the progress and are reported as network errors
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }

        viewModelScope.launch(exceptionHandler) {
            onStartProgress.value = Unit
            val result = runCatching {
                // Here the fourth argument carries confirmRef and the third stays null.
                newDepositUseCase.withdrawDepositConfirmation(
                    cardHash,
                    depositReference,
                    null,
                    confirmRef,
                    grandDocId
                )
                // The block's value is Unit, so whatever the use case returns is dropped and
                // success is signalled by isConfirmedLiveData alone.
                onEndProgress.value = Unit
            }

            result.onSuccess {
                isConfirmedLiveData.postValue(Unit)
            }

            result.onFailure { exception ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.value = Unit
            }
        }
    }

    override fun getChannels() {
        // Uncaught errors end the progress and are reported as network errors
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }

        viewModelScope.launch(exceptionHandler) {
            onStartProgress.value = Unit
            val result = runCatching {
                // Loads the channels through the profile use case and posts them to
                // channelsLiveData on success.
                val channels = profileUseCase.getChannels()
                onEndProgress.value = Unit
                channels
            }

            result.onSuccess {
                channelsLiveData.postValue(it)
            }

            result.onFailure { exception ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.value = Unit
            }
        }
    }

    override fun defaultCardForForNewMoneybox(cards: List<Card>) {
        // The first card is the default, so an empty list clears the selection to null.
        cardForOpenMoneyboxLD.value = cards.firstOrNull()
    }

    /**
     * The card tapped in the sheet replaces the current selection.
     */
    override fun selectCardForMoneybox(cards: List<Card>, fragmentManager: FragmentManager) {
        val dialog = SelectCardBottomSheet { card ->
            cardForOpenMoneyboxLD.postValue(card)
        }
        // The sheet receives the title resource id and the card list under the TITLE and ITEMS
        // keys.
        dialog.arguments = bundleOf(
            "TITLE" to R.string.deposit_to_the_card,
            "ITEMS" to cards,
        )
        // The class name is used as the fragment tag.
        dialog.show(fragmentManager, SelectCardBottomSheet::class.java.name)
    }

}
