/*
 * Backs a confirmation dialog whose content, buttons and optional countdown come from a data model
 * stored in the argument bundle. The init block looks up the card named in that model and
 * publishes it into the shared state flow, along with the buttons and a running timer. Button
 * taps, timer expiry and dismissal all go through handleEvent. That method reports the chosen
 * result for the bundle's reference through signingScreenUseCase, then cancels the timer and emits
 * closeDialog. Lock and unlock requests go through commonWalletUseCase and replace the selected
 * card in state with the refreshed one.
 */
package ua.com.welnolor.core.modules.main.tds.newProcess

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.example.core.api.Consts
import com.example.domain.cardList.model.Card
import com.example.domain.commonwallet.usecase.CommonWalletUseCase
import com.example.domain.signing_screen.ContextItem
import com.example.domain.signing_screen.SigningScreenUseCase
import com.example.domain.signing_screen.TdsButtonModel
import com.example.domain.signing_screen.TdsDataModel
import com.example.domain.signing_screen.model.SigningScreenResultType
import java.util.Locale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironment
import ua.com.welnolor.core.utils.ClickDebounce

class TdsViewModelImpl(
    private val args: Bundle,
    private val signingScreenUseCase: SigningScreenUseCase,
    private val commonWalletUseCase: CommonWalletUseCase,
) : TdsViewModel() {
    /**
     * Holds the running countdown so that closing the dialog can stop it before it fires a Timeout
     * result.
     */
    private var timerJob: Job? = null

    companion object {
        /**
         * Bundle keys under which the caller stores the data model and the reference string sent
         * with every result.
         */
        const val TDS_DATA_MODEL = "tds_data_model"
        const val REF = "ref"
    }

    /**
     * Has no buffer, so it is emitted with the suspending emit from inside a coroutine after a
     * card lock or unlock succeeds.
     */
    override val updateStateOfCardList = MutableSharedFlow<Unit>()

    override val state: MutableStateFlow<TdsState> = MutableStateFlow(
        TdsState()
    )

    /**
     * The one-slot buffer lets tryEmit from plain callbacks hand the close signal to a subscriber
     * without suspending.
     */
    override val closeDialog = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    private val clickDebounce = ClickDebounce(Consts.MIDDLE_DEBOUNCE)

    /**
     * Remaining seconds of the countdown, decremented once per tick by startTimer.
     */
    private val _timeLeft = MutableStateFlow(0)

    /**
     * Everything below runs only when the model contains a card item, so dialogs without a card
     * get neither a selected card nor a timer.
     */
    init {
        val dataModel = getDataModel()
        val cardItem =
            dataModel?.context?.find { it is ContextItem.CardInfoContent } as? ContextItem.CardInfoContent
        if (cardItem != null) {
            val lockCardContent = getDataModel()?.context?.find { it is ContextItem.LockCard }
            val currentCard = CardFilterUtilsKt.getCardByHashPan(cardItem.hashPan)
            state.update {
                it.copy(selectedCard = currentCard,
                    model = TdsDataModel(
                        getDataModel()?.context ?: emptyList(),
                        getDataModel()?.buttons?.map { model ->
                            if (model.value == "SUCCESS") {
                                // The SUCCESS button is disabled only when the card has a
                                // descriptionStatus and the context also carries a LockCard item.
                                // For example, a card with a status but no LockCard item still
                                // leaves it enabled.
                                model.copy(isEnabled = currentCard?.descriptionStatus == null || lockCardContent == null)
                            } else model
                        }))
            }

            val merchantTimerItem =
                getDataModel()?.context?.find { it is ContextItem.MerchantTimerContent } as? ContextItem.MerchantTimerContent
            // The countdown starts only if a merchant timer item with a non-null timer exists.
            merchantTimerItem?.timer?.let { startTimer(it) }
        }
    }

    /**
     * Reads the model from the bundle on every call and uses the typed overload on API 33 and
     * later. Any exception during the read yields null, which callers treat as an empty context
     * and no buttons.
     */
    fun getDataModel(): TdsDataModel? = try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable(TDS_DATA_MODEL, TdsDataModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable(TDS_DATA_MODEL) as? TdsDataModel
        }
    } catch (e: Exception) {
        null
    }

    private fun getRef(): String {
        // A missing reference falls back to an empty string instead of failing.
        return args.getString(REF) ?: ""
    }

    /**
     * Publishes the initial time, then ticks once per second in viewModelScope until zero. For
     * example, startTimer(75) shows "1:15" unanimated, and 60 ticks later shows "0:15" with
     * animate set. The English locale keeps the digits in ASCII.
     */
    fun startTimer(time: Int) {
        _timeLeft.value = time
        var minutes = _timeLeft.value / 60
        var seconds = _timeLeft.value % 60
        var formattedTime = String.format(Locale.ENGLISH, "%d:%02d", minutes, seconds)
        // The timer starts animating once 15 seconds or less are left
        var animate = (minutes == 0 && seconds == 15) || (minutes == 0 && seconds < 15)
        state.update {
            it.copy(timerInfoModel = TimerInfoModel(animate, formattedTime))
        }
        timerJob = viewModelScope.launch {
            while (_timeLeft.value > 0) {
                delay(1000)
                _timeLeft.value--
                minutes = _timeLeft.value / 60
                seconds = _timeLeft.value % 60
                if ((minutes == 0 && seconds == 15) || (minutes == 0 && seconds < 15)) {
                    // Once set, animate is never cleared, so the warning animation stays on for
                    // the rest of the countdown.
                    if (animate.not()) {
                        animate = true
                    }
                }
                formattedTime = String.format(Locale.ENGLISH, "%d:%02d", minutes, seconds)
                state.update {
                    it.copy(
                        timerInfoModel = TimerInfoModel(animate, formattedTime)
                    )
                }
            }
            // At zero, all buttons are disabled, rebuilt from the bundle model, before the timeout
            // result is sent. This keeps a late tap from racing the timeout. A start value of 0
            // skips the loop and reaches this point at once.
            state.update {
                it.copy(
                    model = TdsDataModel(
                        getDataModel()?.context ?: emptyList(),
                        getDataModel()?.buttons?.map { model ->
                            model.copy(isEnabled = false)
                        })
                )
            }
            handleEvent(event = TdsEvent.Timeout(Unit))
        }
    }

    override fun handleEvent(event: TdsEvent) {
        when (event) {
            is TdsEvent.ChangeStateChecked -> {
                val selected = state.value.selectedCard
                // Without a selected card the toggle is ignored and no loading state is shown.
                if (selected != null) {
                    state.update {
                        it.copy(isLoading = true)
                    }
                    if (event.isChecked) {
                        setStateOfCard(selected, "lockCard")
                    } else {
                        setStateOfCard(selected, "unlockCard")
                    }
                }
            }

            is TdsEvent.ButtonClick -> {
                // Debounced, and every button is disabled before any request, so repeated taps
                // cannot send a second result.
                clickDebounce.click {
                    state.update {
                        it.copy(
                            model = TdsDataModel(
                                getDataModel()?.context ?: emptyList(),
                                it.model.buttons?.map { model ->
                                    model.copy(isEnabled = false)
                                })
                        )
                    }
                    // A button with a deeplink sends the result type mapped from its value and
                    // opens the link only after the result call succeeds.
                    if (event.model.deeplink.isNullOrEmpty().not()) {
                        getInfo(
                            signingScreenUseCase.setResult(
                                getRef(), SigningScreenResultType.getType(event.model.value)
                            ),
                            onSuccess = {
                                FragmentEnvironment.startWithDeepLink(
                                    event.model.deeplink ?: "", false
                                )
                                timerJob?.cancel()
                                closeDialog.tryEmit(Unit)
                            },
                            showProgress = true
                        )
                    } else {
                        // Without a deeplink, only SUCCESS and REJECTED send a result. Any other
                        // value leaves the buttons disabled and sends nothing.
                        if (event.model.value == "SUCCESS") {
                            setSuccess()
                        } else if (event.model.value == "REJECTED") {
                            setReject()
                        }
                    }
                }
            }

            is TdsEvent.Timeout -> setTimeout()

            is TdsEvent.Dismiss -> {
                // Cancelling first stops the countdown from later sending a timeout for a dialog
                // that is already closed.
                timerJob?.cancel()
                closeDialog.tryEmit(Unit)
            }
        }
    }

    /**
     * Sends the lock or unlock action, then reloads the card by its hashPan so the state reflects
     * the server's view.
     */
    private fun setStateOfCard(card: Card, action: String) {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(throwable)
                onEndProgress.value = Unit
            }) {
            onStartProgress.value = Unit
            runCatching {
                commonWalletUseCase.lockCard(card.hashPan, action)
                val newCard = cardListUseCase.updateCard(card.hashPan)
                onEndProgress.value = Unit
                newCard
            }.onSuccess {
                // Listeners are told to refresh the card list before this dialog's own state is
                // replaced.
                updateStateOfCardList.emit(Unit)
                state.update { tdsState ->
                    tdsState.copy(selectedCard = it,
                        model = TdsDataModel(getDataModel()?.context ?: emptyList(),
                            tdsState.model.buttons?.map { model ->
                                if (model.value == "SUCCESS") {
                                    // Unlike init, only the refreshed card's descriptionStatus
                                    // decides whether SUCCESS is enabled; the LockCard item is not
                                    // consulted.
                                    model.copy(isEnabled = it.descriptionStatus == null)
                                } else model
                            }),
                        isLoading = false)
                }
            }.onFailure {
                // On failure the previous card and buttons stay, and only the loading flag is
                // cleared before the error is handed to the shared handlers.
                state.update { tdsState ->
                    tdsState.copy(isLoading = false)
                }
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(it)
                onEndProgress.value = Unit
            }
        }
    }

    /**
     * Closes the dialog whether or not the REJECTED result call succeeds.
     */
    private fun setReject() {
        getInfo(
            signingScreenUseCase.setResult(getRef(), SigningScreenResultType.REJECTED),
            onSuccess = {
                timerJob?.cancel()
                closeDialog.tryEmit(Unit)
            },
            onError = {
                timerJob?.cancel()
                closeDialog.tryEmit(Unit)
            },
            showProgress = true
        )
    }

    /**
     * Like setReject, this closes on both success and error, so an expired timer always ends the
     * dialog.
     */
    private fun setTimeout() {
        getInfo(
            signingScreenUseCase.setResult(getRef(), SigningScreenResultType.TIMEOUT),
            onSuccess = {
                timerJob?.cancel()
                closeDialog.tryEmit(Unit)
            },
            onError = {
                timerJob?.cancel()
                closeDialog.tryEmit(Unit)
            },
            showProgress = true
        )
    }

    /**
     * Closes only on success, because no error callback is passed.
     */
    private fun setSuccess() {
        getInfo(
            signingScreenUseCase.setResult(getRef(), SigningScreenResultType.SUCCESS),
            onSuccess = {
                timerJob?.cancel()
                closeDialog.tryEmit(Unit)
            },
            showProgress = true
        )
    }

    /**
     * Enables the matching button for three seconds, then disables it again. buttonModelToLoading
     * tracks the replaced copy so the second pass can find it by equality. If no button equals
     * model, it stays null and the second pass changes nothing.
     */
    private fun tryToTestBtn(model: TdsButtonModel) {
        var buttonModelToLoading: TdsButtonModel? = null
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(throwable)
                onEndProgress.value = Unit
            }) {
            onStartProgress.value = Unit
            runCatching {
                state.update { tdsState ->
                    tdsState.copy(
                        model = tdsState.model.copy(
                            buttons = tdsState.model.buttons?.map {
                                if (it == model) {
                                    buttonModelToLoading = it.copy(isEnabled = true)
                                    buttonModelToLoading!!
                                } else it
                            })
                    )
                }
                delay(3000)
                state.update { tdsState ->
                    tdsState.copy(
                        model = tdsState.model.copy(
                            buttons = tdsState.model.buttons?.map {
                                if (it == buttonModelToLoading) {
                                    buttonModelToLoading = it.copy(isEnabled = false)
                                    buttonModelToLoading!!
                                } else it
                            })
                    )
                }
                onEndProgress.value = Unit
            }.onFailure {
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(it)
                onEndProgress.value = Unit
            }
        }
    }

    /**
     * Flips isLoading on and, three seconds later, back off, but only while a card is selected at
     * each step.
     */
    private fun tryToTestStateChange() {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(throwable)
                onEndProgress.value = Unit
            }) {
            onStartProgress.value = Unit
            runCatching {
                if (state.value.selectedCard != null) {
                    state.update {
                        it.copy(isLoading = !it.isLoading)
                    }
                }
                delay(3000)
                if (state.value.selectedCard != null) {
                    state.update {
                        it.copy(isLoading = !it.isLoading)
                    }
                }
                onEndProgress.value = Unit
            }.onFailure {
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(it)
                onEndProgress.value = Unit
            }
        }
    }
}
