/*
 * Drives a two-sided entry form for activating a green card: the user types a 16-digit number,
 * flips to a three-digit CVV, and the button then submits both to the server. All screen data
 * lives in one Compose state object that each handler replaces with a modified copy, while one-off
 * navigation and error signals go out through single live events. Submitting stores the CVV
 * through the secret use case and then calls checkPhysical; a returned confirmation goes through
 * the base class's EDS flow, whose success callback runs activate. Activation confirms the card,
 * reloads the card list to find the new card by hash and opens the PIN sheet.
 */
package ua.com.welnolor.core.modules.main.card_reissue.card_activation.enter_number

import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.example.data.facade.SharedPreferencesProvider
import com.example.data.security.manager.SecurityManager
import com.example.domain.cardList.model.Card
import com.example.domain.card_reissure.CardReissueUseCase
import com.example.domain.card_reissure.model.SendCvvModel
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.secret.model.SaveSecretType
import com.example.domain.secret.usecase.SecretUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.card_reissue.BottomSheetChangePinNewFragment
import ua.com.welnolor.core.modules.main.card_reissue.model.ActivationCardType
import ua.com.welnolor.utils.SessionData
import ua.com.welnolor.utils.SingleLiveEvent
import ua.com.welnolor.utils.camera.activity.OcrDetectorProcessor

class ActivationCardEnterNumberViewModelImpl(
    private val sharedPrefsProvider: SharedPreferencesProvider,
    private val secretUseCase: SecretUseCase,
    private val useCase: CardReissueUseCase,
    confirmUseCase: ConfirmUseCase,
    endUseCase: EdsUseCase,
    securityManager: SecurityManager,
    private val args: Bundle,
) : ActivationCardEnterNumberViewModel(confirmUseCase, endUseCase, securityManager) {

    override val onBack = SingleLiveEvent<Unit>()
    override val showError = SingleLiveEvent<String>()
    override val goToProccesReal = SingleLiveEvent<String>()
    /**
     * Pairs the confirmed card model with the listed card of the same hashPan, or null when no
     * listed card matches.
     */
    override val goToCardCreatedRealTok = SingleLiveEvent<Pair<SendCvvModel, Card?>>()

    /**
     * The button's initial state is computed from the pan passed in args, so a prefilled number
     * that passes the check starts with the button enabled.
     */
    override val state = mutableStateOf(
        ActivationCardEnterNumberState(
            cardImageId = R.drawable.ic_green_card,
            number = getInitialCardPan(),
            btnEnable = validateNumber(getInitialCardPan()),
            onNumberEnter = ::onCardNumberEntered,
            onCvvEnter = ::onCardCvvEntered,
            backClick = ::onBackClick,
            btnClick = ::btnClick
        )
    )

    private fun getInitialCardPan(): String {
        // A missing "card_pan" key yields an empty string, which fails validation.
        return args.getString("card_pan").orEmpty()
    }

    /**
     * Runs only after the base class's EDS confirmation succeeds; the message is ignored here.
     */
    override fun confirmationEdsSuccess(message: String?) {
        activate()
    }

    override fun confirmationEdsError(message: String?) {
        showError.postValue(message.orEmpty())
    }

    override fun onBackClick() {
        // On the CVV side, back flips the card and revalidates the number instead of leaving the
        // screen.
        if (state.value.cardSide == CardContent.CVV) {
            flipToNumber()
        } else {
            onBack.postValue(Unit)
        }
    }

    internal fun onCardNumberEntered(number: String) {
        // Length is checked before non-digits are stripped, so "1234 5678" (9 characters) is
        // accepted and stored as "12345678", while any input over 16 characters is dropped and the
        // state stays unchanged.
        if (number.length <= 16) {
            state.value = state.value.copy(number = getOnlyDigitsString(number))
            validateNumber()
        }
    }

    private fun validateNumber() {
        val number = state.value.number
        val isValid = validateNumber(number)
        // The format error is posted only for a full 16-digit number that fails the check, never
        // for partial input.
        if (!isValid && number.length == 16) {
            showError.postValue(CoreManager.getString(R.string.CARD_FORMAT_EXCEPTION))
        }
        // btnEnable is shared by both card sides. It always reflects whichever side was validated
        // last.
        state.value = state.value.copy(btnEnable = isValid)
    }

    private fun validateNumber(number: String): Boolean {
        var isValid = false
        // Any other length is invalid without calling the checker, so 15 digits gives false.
        if (number.length == 16) {
            isValid = OcrDetectorProcessor.check(number)
        }
        return isValid
    }

    internal fun onCardCvvEntered(cvv: String) {
        // Same rule as for the number: inputs over 3 characters are ignored, shorter ones are
        // stripped to digits.
        if (cvv.length <= 3) {
            state.value = state.value.copy(cvv = getOnlyDigitsString(cvv))
            validateCvv()
        }
    }

    /**
     * Keeps every character Character.isDigit accepts, which includes non-ASCII digits.
     */
    private fun getOnlyDigitsString(text: String): String {
        val builder = java.lang.StringBuilder()
        for (i in 0 until text.length) {
            val c = text[i]
            if (Character.isDigit(c)) {
                builder.append(c)
            }
        }
        return builder.toString()
    }

    private fun validateCvv() {
        val cvv = state.value.cvv
        // Only length is checked, because stripping has already removed non-digits.
        val isValid = cvv.length == 3
        state.value = state.value.copy(btnEnable = isValid)
    }

    internal fun btnClick() {
        // The first click flips to the CVV side; a click on the CVV side submits.
        if (state.value.cardSide == CardContent.ENTER_NUMBER) {
            flipToCvv()
        } else {
            check()
        }
    }

    private fun flipToNumber() {
        state.value = state.value.copy(cardSide = CardContent.ENTER_NUMBER)
        // Revalidating on each flip recomputes btnEnable for the side now shown.
        validateNumber()
    }

    private fun flipToCvv() {
        state.value = state.value.copy(cardSide = CardContent.CVV)
        validateCvv()
    }

    private fun check() {

        val cvv = state.value.cvv
        // A missing IV is passed to saveData as an empty string.
        val iv = sharedPrefsProvider.getIv() ?: ""
        val pan = state.value.number
        // runCatching already catches failures of the body, so this handler only sees exceptions
        // thrown from inside the onSuccess or onFailure blocks.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            if (true || false) {
                onEndProgress.value = Unit
            }
            checkNetworkError()
            parseNetworkError(throwable)
            onEndProgress.value = Unit
        }) {
            if (true) {
                onStartProgress.value = Unit
            }
            runCatching {
                val secretData =
                    secretUseCase.saveData(SessionData.INSTANCE.sid, cvv, SaveSecretType.CVV, iv)
                // The scs key is cleared after the CVV is saved and before checkPhysical is
                // called.
                sharedPrefsProvider.setScsKey("")
                val operationId = secretData.operationId
                useCase.checkPhysical(pan, operationId, ActivationCardType.GREEN.type, null)
            }.onSuccess {
                if (true || false) {
                    onEndProgress.value = Unit
                }
                // A null result from checkPhysical just ends the progress with no further step; a
                // non-null one starts EDS confirmation.
                it?.let { confirm -> confirmationRequiredEds(confirm) }
            }.onFailure { exception ->
                if (true || false) {
                    onEndProgress.value = Unit
                }
                checkNetworkError()
                parseNetworkError(exception)
                // onEndProgress is set twice on every failure path, once above and once here.
                onEndProgress.value = Unit

            }
        }

    }

    private fun activate() {
        val pan = state.value.number
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            if (true || false) {
                onEndProgress.value = Unit
            }
            checkNetworkError()
            parseNetworkError(throwable)
            onEndProgress.value = Unit
        }) {
            if (true) {
                onStartProgress.value = Unit
            }
            runCatching {
                useCase.confirmPhysical(pan, ActivationCardType.GREEN.type)
            }.onSuccess {
                if (true || false) {
                    onEndProgress.value = Unit
                }
                handleConfirmPhysicalResponse(it)
            }.onFailure { exception ->
                if (true || false) {
                    onEndProgress.value = Unit
                }
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.value = Unit

            }
        }
    }

    internal fun handleConfirmPhysicalResponse(cardCreate: List<SendCvvModel>) {
        // Only the first element is read: a non-empty error_text on it is posted to
        // goToProccesReal and stops the flow, and an empty list passes this check and then does
        // nothing below.
        if (!cardCreate.firstOrNull()?.error_text.isNullOrEmpty()) {
            goToProccesReal.postValue(cardCreate.firstOrNull()?.error_text)
            return
        }
        cardCreate.firstOrNull()?.let { cardCreateModel ->
            viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
                if (true || false) {
                    onEndProgress.value = Unit
                }
                checkNetworkError()
                parseNetworkError(throwable)
                onEndProgress.value = Unit
            }) {
                if (true) {
                    onStartProgress.value = Unit
                }
                runCatching {
                    // cardListUseCase comes from the base class; the list is reloaded so the new
                    // card can be matched.
                    cardListUseCase.getCards()
                }.onSuccess { list ->
                    if (true || false) {
                        onEndProgress.value = Unit
                    }
                    // Matching is by hashPan; when no card matches, null is passed on.
                    val card = list.firstOrNull { it.hashPan == cardCreateModel.hashPan }
                    goToSetPin(cardCreateModel, card)
                }.onFailure { exception ->
                    if (true || false) {
                        onEndProgress.value = Unit
                    }
                    checkNetworkError()
                    parseNetworkError(exception)
                    onEndProgress.value = Unit
                }
            }
        }
    }

    internal fun goToSetPin(cardCreate: SendCvvModel, card: Card?) {
        // The sheet is shown on the current activity's support fragment manager with the new
        // card's hashPan.
        BottomSheetChangePinNewFragment.showFragment(
            CoreManager.activity.supportFragmentManager,
            cardCreate.hashPan,
            true,
            CoreManager.getString(R.string.green_card_activation_otp_dialog_title),
            CoreManager.getString(R.string.green_card_activation_otp_dialog_btn),
        ) {
            // Posts the confirmed model together with the matched card, which may be null; when
            // this lambda runs is decided by showFragment.
            goToCardCreatedRealTok.postValue(Pair(cardCreate, card))
        }
    }

}
