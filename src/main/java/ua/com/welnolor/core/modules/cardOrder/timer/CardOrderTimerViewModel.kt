/*
 * Drives a card-order countdown screen from a CardOrder passed in the arguments, exposing screen
 * state as a StateFlow and one-off effects (navigation, delegate results, links) as a SharedFlow.
 * On creation it starts a one-second countdown that rewrites the minutes and seconds fields and,
 * when a recheck interval is set, polls the use case for the current step. A step with a different
 * cmd is emitted as NextScreen, while the same cmd refreshes the link and buttons and schedules
 * the next poll. User intents run in viewModelScope and are turned into effects.
 */
package ua.com.welnolor.core.modules.cardOrder.timer

import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable

import androidx.lifecycle.viewModelScope

import com.example.core.utils.LogUtils
import com.example.domain.cardOrder.model.CardOrder
import com.example.domain.cardOrder.model.delegate.CardOrderDelegateModel
import com.example.domain.cardOrder.usecase.CardOrderUseCase

import io.reactivex.Single

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.cardOrder.timer.mvi.CardOrderTimerEffect
import ua.com.welnolor.core.modules.cardOrder.timer.mvi.CardOrderTimerIntent
import ua.com.welnolor.core.modules.cardOrder.timer.mvi.CardOrderTimerScreenState
import ua.com.welnolor.core.utils.extensions.orZero

class CardOrderTimerViewModel(
    args: Bundle,
    private val cardOrderUseCase: CardOrderUseCase,
) : BaseViewModel() {

    /**
     * Any exception while reading is turned into null, so a missing, mistyped or unreadable
     * CARD_ORDER argument makes requireNotNull throw during construction.
     */
    private val cardOrder: CardOrder = requireNotNull(
        try {
            // API 33 and above use the typed getParcelable; older versions use the deprecated
            // untyped call with a safe cast, so a wrong type yields null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("CARD_ORDER", CardOrder::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>("CARD_ORDER") as? CardOrder
            }
        } catch (e: Exception) {
            null
        }
    )

    /**
     * initState reads cardOrder, so this initializer must stay below cardOrder's declaration,
     * because property initializers run in order.
     */
    private val _state = MutableStateFlow(initState())
    val state: StateFlow<CardOrderTimerScreenState> = _state.asStateFlow()

    /**
     * With no replay or buffer, an effect emitted while nothing is collecting is dropped.
     */
    private val _effect = MutableSharedFlow<CardOrderTimerEffect>()
    val effect: SharedFlow<CardOrderTimerEffect> = _effect.asSharedFlow()

    /**
     * The timer value is treated as whole seconds; startCountdownTimer multiplies it by 1000.
     */
    private var timerTime = cardOrder.timer.orZero()
    private var recheckEachMs = cardOrder.recheckEachMs
    private var countDownTimer: CountDownTimer? = null

    /**
     * Runs after the property initializers above, so cardOrder and the timer fields are already
     * set.
     */
    init {
        startTimer()
        recheckStartTimer()
    }

    fun onIntent(intent: CardOrderTimerIntent): Job {
        return viewModelScope.launch {
            when (intent) {
                CardOrderTimerIntent.BackClick -> {
                    // Back clicks are ignored while the back button is hidden.
                    if (state.value.showBackBtn) {
                        _effect.emit(
                            CardOrderTimerEffect.DelegateModel(
                                CardOrderDelegateModel.BackButton(cardOrder.cmd)
                            )
                        )
                    }
                }

                is CardOrderTimerIntent.BtnClick -> {
                    val resultModel = CardOrderDelegateModel.Button(
                        cmd = cardOrder.cmd,
                        button = intent.action.orEmpty()
                    )
                    // The "diya" action opens the order's current link instead of delegating; a
                    // null link is sent as an empty string.
                    when (intent.action) {
                        "diya" -> {
                            _effect.emit(CardOrderTimerEffect.OpenLink(cardOrder.link.orEmpty()))
                        }

                        else -> {
                            _effect.emit(CardOrderTimerEffect.DelegateModel(resultModel))
                        }
                    }
                }
            }
        }
    }

    private fun initState(): CardOrderTimerScreenState {
        return CardOrderTimerScreenState(
            title = cardOrder.header.orEmpty(),
            text = cardOrder.text.orEmpty(),
            minutes = formatMinutes(cardOrder.timer.orZero()),
            seconds = formatSeconds(cardOrder.timer.orZero()),
            showBackBtn = cardOrder.backButton,
            animRes = cardOrder.animationType?.animID,
            buttons = cardOrder.buttons.orEmpty()
        )
    }

    // Polls the current step after the configured delay; a zero delay disables polling.
    private fun recheckStartTimer() {
        if (recheckEachMs == 0L) {
            return
        }
        // Waits recheckEachMs, then fetches the step with a null argument; success and failure go
        // to the two handlers below.
        Single.timer(recheckEachMs, TimeUnit.MILLISECONDS)
            .flatMap {
                cardOrderUseCase.getStep(null)
            }.getInfo(::handeGetStepResult, ::handleGetStepError, false)
    }

    private fun handeGetStepResult(res: CardOrder) {
        // A changed cmd means the flow has moved to another step, so polling stops here and the
        // new order is handed on.
        if (res.cmd != cardOrder.cmd) {
            viewModelScope.launch {
                _effect.emit(CardOrderTimerEffect.NextScreen(res))
            }
        } else {
            // Updating the link in place makes a later "diya" click open the latest link.
            cardOrder.link = res.link
            // Null or empty buttons keep the ones already shown.
            if (!res.buttons.isNullOrEmpty()) {
                _state.update { it.copy(buttons = res.buttons.orEmpty()) }
            }
            // Same step, so another poll is scheduled; errors below reschedule too.
            recheckStartTimer()
        }
    }

    private fun handleGetStepError(throwable: Throwable) {
        LogUtils.log(throwable)
        recheckStartTimer()
    }

    private fun startTimer() {
        // A zero or negative timer leaves the initial time shown and starts no countdown.
        if (timerTime <= 0) return

        startCountdownTimer(timerTime) { remainingSeconds ->
            _state.update {
                it.copy(
                    minutes = formatMinutes(remainingSeconds),
                    seconds = formatSeconds(remainingSeconds)
                )
            }
        }
    }

    private fun startCountdownTimer(totalSeconds: Int, onTickCallback: (Int) -> Unit) {
        // For example, 125 seconds gives a 125000 ms countdown ticking every 1000 ms.
        countDownTimer = object : CountDownTimer(totalSeconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division rounds down: 124600 ms gives 124 seconds, shown as 02:04.
                val remainingSeconds = (millisUntilFinished / 1000).toInt()
                onTickCallback(remainingSeconds)
            }

            override fun onFinish() {
                // Forces the display to 00:00, since the last tick may stop above zero.
                onTickCallback(0)
            }
        }.start()
    }

    override fun onCleared() {
        // Cancelling stops ticks from updating state after the view model is cleared.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }

    private fun formatSeconds(seconds: Int): String {
        // For example, 125 seconds gives 5, shown as "05".
        val value = seconds % 60
        return if (value < 10) "0$value" else value.toString()
    }

    private fun formatMinutes(seconds: Int): String {
        // For example, 125 seconds gives 2, shown as "02". Minutes are not capped, so 3600 seconds
        // shows "60".
        val value = seconds / 60
        return if (value < 10) "0$value" else value.toString()
    }
}
