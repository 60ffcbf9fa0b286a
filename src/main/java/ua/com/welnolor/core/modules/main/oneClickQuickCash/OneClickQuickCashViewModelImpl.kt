/*
 * Implements the quick cash view model by forwarding each request's arguments to
 * OneClickQuickCashUseCase. It routes each result into a MutableLiveData through the base class's
 * consumeOn or getInfo helpers, which also take a showProgress flag. EDS confirmation callbacks
 * from the base class are turned into one-shot events for the screen. updateCardList does not load
 * cards itself and only writes a marker through SharedPreferencesProvider.
 */
package ua.com.welnolor.core.modules.main.oneClickQuickCash

import androidx.lifecycle.MutableLiveData

import com.example.data.facade.SharedPreferencesProvider
import com.example.data.security.manager.SecurityManager
import com.example.data.sharedprefs.UpdateCardType
import com.example.domain.cardList.model.Card
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.more.usecase.MoreUseCase
import com.example.domain.oneClickQuickCash.model.ConfirmQuickCashModel
import com.example.domain.oneClickQuickCash.model.OneClickQuickCashModel
import com.example.domain.oneClickQuickCash.model.TemplateQuickCashModel
import com.example.domain.oneClickQuickCash.usecase.OneClickQuickCashUseCase
import com.example.domain.tools.models.ToolsLogin

import ua.com.welnolor.apcore.cards.CardFilterUtilsKt.getCardsByHashPan
import ua.com.welnolor.utils.SingleLiveEvent

class OneClickQuickCashViewModelImpl(
    private val useCase: OneClickQuickCashUseCase,
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val moreUseCase: MoreUseCase,
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
    securityManager: SecurityManager,
) : OneClickQuickCashViewModel(confirmUseCase, edsUseCase, securityManager) {
    override val signingScreenLiveData = MutableLiveData<OneClickQuickCashModel>()
    override val templateLiveData = MutableLiveData<TemplateQuickCashModel>()
    override val stateLiveData = MutableLiveData<ConfirmQuickCashModel>()
    override val validateLiveData = MutableLiveData<BaseConfirm>()
    override val successConfirmationLiveData = SingleLiveEvent<Unit>()
    override val errorConfirmationLiveData = SingleLiveEvent<String>()
    override val userInfoLiveData = MutableLiveData<ToolsLogin>()
    /**
     * Loads with showProgress = false, so unlike getSigningScreen it does not request progress.
     */
    override fun getUserInfo() = getToolsUseCase().getToolsLogin().consumeOn(
        userInfoLiveData,
        showProgress = false,
    )

    /**
     * The message is ignored, and observers receive only the fact that confirmation succeeded.
     */
    override fun confirmationEdsSuccess(message: String?) {
        successConfirmationLiveData.value = Unit
    }

    override fun confirmationEdsError(message: String?) {
        // A null message becomes an empty string, so observers always receive a non-null String.
        errorConfirmationLiveData.value = message ?: ""
    }

    /**
     * Requested with showProgress = true, so a progress indicator is requested while loading.
     */
    override fun getSigningScreen(key: String) {
        useCase.getSigningScreen(key).consumeOn(
            signingScreenLiveData,
            showProgress = true,
        )
    }

    override fun getCards(hashPan: String): List<Card> {
        // Wraps the single hash in a list because getCardsByHashPan takes a list of hashes.
        return getCardsByHashPan(arrayListOf(hashPan))
    }

    override fun getTemplate(
        limit: String,
        cardNumber: String,
        term: String,
        requestId: Long,
    ) {
        // The safe call means that when the use case returns null nothing is requested and
        // templateLiveData keeps its previous value.
        useCase.getTemplate(limit, cardNumber, term, requestId)?.consumeOn(
            templateLiveData,
        )
    }

    override fun validateLoan(
        limit: String,
        cardNumber: String,
        cardId: String,
        recalcAll: Boolean,
        term: String,
        requestId: Long,
    ) {
        // Same null handling as getTemplate: a null result from the use case sends no request, so
        // validateLiveData is not updated.
        useCase.validateLoan(
            limit,
            cardNumber,
            cardId,
            recalcAll,
            term,
            requestId,
        )?.getInfo(
            { validateLiveData.value = it },
            showProgress = true,
        )
    }

    /**
     * Unlike validateLoan this call has no safe call, and its result is written to stateLiveData.
     */
    override fun confirmLoan(
        limit: String,
        cardNumber: String,
        term: String,
        requestId: Long,
        confirmRef: String,
    ) = useCase.confirmLoan(limit, cardNumber, term, requestId, confirmRef).getInfo(
        { stateLiveData.value = it },
        showProgress = true,
    )

    /**
     * No result handler and no LiveData is given, so the screen cannot observe the outcome of this
     * call.
     */
    override fun changeLoanOneClick(requestId: Long) = useCase.changeLoanOneClick(requestId).getInfo(
        showProgress = false,
    )

    /**
     * Runs silently like changeLoanOneClick, with no progress indicator and no observable result.
     */
    override fun cancelLoanOneClick(requestId: Long) = useCase.cancelLoanOneClick(requestId).getInfo(
        showProgress = false,
    )

    /**
     * Marks the card list as updated with UpdateCardType.SERVER in shared preferences, and no
     * network request is made here.
     */
    override fun updateCardList() = sharedPreferencesProvider.putCardUpdated(
        UpdateCardType.SERVER,
    )
}
