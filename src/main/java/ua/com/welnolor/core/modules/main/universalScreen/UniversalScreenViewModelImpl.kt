/*
 * Implements the universal screen's view model for one reference. A button press is reported to
 * the server at once as rejected, or goes through EDS confirmation when the model has a confirm
 * payload, or is reported at once as success. The pressed button is stored so that
 * setResultSuccess can post it to resultLiveData once the server accepts, whether directly or
 * after confirmationEdsSuccess. Context items get their cards attached on viewModelScope, and
 * timeouts report a bare status.
 */
package ua.com.welnolor.core.modules.main.universalScreen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.data.security.manager.SecurityManager
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.signing_screen.OpenBanking
import com.example.domain.universalScreen.model.ButtonsItemModel
import com.example.domain.universalScreen.model.ButtonsItemType
import com.example.domain.universalScreen.model.CardSelectModel
import com.example.domain.universalScreen.model.ContextItemModel
import com.example.domain.universalScreen.model.UniversalScreenModel
import com.example.domain.universalScreen.usecase.UniversalUseCase
import kotlinx.coroutines.launch
import ua.com.welnolor.apcore.cards.CardManagerKt

class UniversalScreenViewModelImpl(
    private val model: UniversalScreenModel,
    private val ref: String,
    private val universalUseCase: UniversalUseCase,
    securityManager: SecurityManager,
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
) : UniversalScreenViewModel(confirmUseCase, edsUseCase, securityManager) {
    /**
     * Holds the last button passed to setResult; while it is null, setResultSuccess posts nothing.
     */
    private var buttonsItemModel: ButtonsItemModel? = null
    override val contextItemsLiveData = MutableLiveData<List<ContextItemModel>>()
    override val resultLiveData = MutableLiveData<ButtonsItemModel>()
    override val resultOpenBankingLiveData = MutableLiveData<Unit>()
    override val resultTimeOutLiveData = MutableLiveData<Any>()
    override val confirmationEdsError = MutableLiveData<String>()
    override val openBankingLiveData = MutableLiveData<OpenBanking>()

    /**
     * Uses the ref given to the constructor, not the one passed to setResult.
     */
    override fun confirmationEdsSuccess(message: String?) {
        // Sends SUCCESS with the stored button's value, as the path without EDS does. The stored
        // button is then posted.
        getInfo(universalUseCase.setResult(ref, ButtonsItemType.SUCCESS.toString(), buttonsItemModel?.value)) {
            setResultSuccess()
        }
    }

    override fun confirmationEdsError(message: String?) {
        confirmationEdsError.value = message
    }

    override fun getContextItemsWithCards(items: List<ContextItemModel>) {
        viewModelScope.launch {
            val cards = CardManagerKt.instance.getCardsAsync()

            // Items whose card hash matches a known card get that card attached; others stay unchanged
            val result = items.map { item ->
                val cardsHash = item.cardSelect?.cardsHash ?: return@map item
                // For example, an item with cardsHash "h1" and a card whose hashPan is "h1" gets a
                // CardSelectModel wrapping that card; if several cards match, the first one wins.
                val card = cards.firstOrNull { it.hashPan == cardsHash } ?: return@map item

                item.copy(cardSelect = CardSelectModel(cardsHash, card))
            }

            contextItemsLiveData.postValue(result)
        }
    }

    override fun setResult(ref: String, button: ButtonsItemModel) {
        buttonsItemModel = button

        // The button value is compared with the enum's string form; a rejection sends that value
        // as both status and value and skips EDS even when the model has confirm.
        if (button.value == ButtonsItemType.REJECTED.toString())
            getInfo(universalUseCase.setResult(ref, button.value, button.value)) {
                setResultSuccess()
            }
        else {
            // With a confirm payload, the server call waits for confirmationEdsSuccess; otherwise
            // SUCCESS is sent right away with the button value.
            model.confirm?.let {
                confirmationRequiredEds(it)
            } ?: getInfo(universalUseCase.setResult(ref, ButtonsItemType.SUCCESS.toString(), button.value)) {
                setResultSuccess()
            }
        }
    }

    override fun setResultTimeOut(ref: String, status: ButtonsItemType) {
        // The status is sent with a null value, and the outcome goes to resultTimeOutLiveData
        // instead of through setResultSuccess.
        consumeOn(universalUseCase.setResult(ref, status.toString(), null), resultTimeOutLiveData)
    }

    private fun setResultSuccess() {
        buttonsItemModel?.let { resultLiveData.postValue(it) }
    }
}
