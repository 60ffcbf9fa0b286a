/*
 * Reads a CardOrder from the argument Bundle, turns it once into an Onboarding2ScreenState exposed
 * as a StateFlow, and then keeps only the orientation field of that state in sync with the
 * orientation manager's flow for as long as viewModelScope lives. Intents arrive through onIntent.
 * Button and back clicks become CardOrderDelegateModel effects on a SharedFlow, each carrying the
 * order's cmd. Start and stop intents are passed straight to the orientation manager. cardOrder
 * must be declared before _state, because the state's initializer reads it.
 */
package ua.com.welnolor.core.modules.cardOrder.onboarding.onboarding2

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import com.example.domain.cardOrder.model.CardOrder
import com.example.domain.cardOrder.model.delegate.CardOrderDelegateModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.cardOrder.onboarding.onboarding2.mvi.Onboarding2Intent
import ua.com.welnolor.core.modules.cardOrder.onboarding.onboarding2.mvi.Onboarding2ReferralData
import ua.com.welnolor.core.modules.cardOrder.onboarding.onboarding2.mvi.Onboarding2ScreenState

class CardOrderOnboarding2ViewModel(
    args: Bundle,
    private val orientationManager: OrientationManager,
) : BaseViewModel() {

    // A missing or unreadable card order fails construction
    private val cardOrder: CardOrder = requireNotNull(
        try {
            // From API 33 the typed getParcelable overload is used; older versions use the untyped
            // call plus a safe cast, so a value of another type yields null instead of throwing.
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
     * initState runs while the object is being built, so a cardOrder declared below this line
     * would still be null here.
     */
    private val _state = MutableStateFlow(initState())
    val state: StateFlow<Onboarding2ScreenState> = _state.asStateFlow()

    /**
     * With no replay and no buffer, emit suspends until every current collector receives the
     * value, and an effect emitted while nothing collects is lost.
     */
    private val _effect = MutableSharedFlow<CardOrderDelegateModel>()
    val effect: SharedFlow<CardOrderDelegateModel> = _effect.asSharedFlow()

    init {
        // The collection is tied to viewModelScope, so it ends when the ViewModel is cleared;
        // equal consecutive pairs are dropped before reaching the state.
        orientationManager.orientation
            .distinctUntilChangedBy { it }
            .onEach { pair ->
                _state.update { state ->
                    state.copy(orientation = pair)
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Each intent runs in its own coroutine, so a suspended emit never blocks the caller; the
     * returned Job lets callers wait or cancel.
     */
    fun onIntent(intent: Onboarding2Intent): Job = viewModelScope.launch {
        when (intent) {
            is Onboarding2Intent.BtnClick -> _effect.emit(
                CardOrderDelegateModel.Button(cardOrder.cmd, intent.action.orEmpty())
            )

            Onboarding2Intent.OrientationManagerStart -> orientationManager.start()
            Onboarding2Intent.OrientationManagerStop -> orientationManager.stop()
            // showBackBtn is set only from cardOrder.backButton in initState and never changes
            // later, so back is ignored for orders without a back button.
            Onboarding2Intent.BackClick -> if (state.value.showBackBtn) {
                _effect.emit(CardOrderDelegateModel.BackButton(cardOrder.cmd))
            }
        }
    }

    private fun initState(): Onboarding2ScreenState {
        val referralData = cardOrder.referralData
        return Onboarding2ScreenState(
            title = cardOrder.header.orEmpty(),
            showBackBtn = cardOrder.backButton,
            text = cardOrder.text.orEmpty(),
            parallax = cardOrder.parallax,
            buttons = cardOrder.buttons ?: emptyList(),
            referralData = referralData?.let { data ->
                val isApple = data.avatarSign == "apple"
                // Example: for the checked sign, managerName "Anna" and inviteText "invites you"
                // give the text "Anna invites you" and an empty name. For any other sign, the text
                // is "invites you" and the name is the sign itself, e.g. "MM".
                Onboarding2ReferralData(
                    text = if (isApple) {
                        "${data.managerName.orEmpty()} ${data.inviteText.orEmpty()}"
                    } else {
                        data.inviteText.orEmpty()
                    },
                    name = if (isApple) "" else data.avatarSign.orEmpty(),
                    managerName = data.managerName.orEmpty(),
                )
            },
            orientation = 0.0f to 0.0f
        )
    }
}
