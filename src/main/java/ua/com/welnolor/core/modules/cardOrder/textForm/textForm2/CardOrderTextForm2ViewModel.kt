/*
 * Builds the screen's state once, at construction, from a `CardOrder` read out of the arguments
 * Bundle. Nothing in this class changes `_state` afterwards. `onIntent` turns back and button
 * clicks into delegate models tagged with the order's `cmd` and emits them on `effect` for the
 * fragment to forward.
 */
package ua.com.welnolor.core.modules.cardOrder.textForm.textForm2

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.ui.graphics.Color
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
import kotlinx.coroutines.launch
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.cardOrder.textForm.textForm2.mvi.CardOrderTextUi
import ua.com.welnolor.core.modules.cardOrder.textForm.textForm2.mvi.TextForm2Intent
import ua.com.welnolor.core.modules.cardOrder.textForm.textForm2.mvi.TextForm2ScreenState
import ua.com.welnolor.utils.colorStringToColorInt

class CardOrderTextForm2ViewModel(args: Bundle) : BaseViewModel() {

    /**
     * A missing key, a value of the wrong type or an exception from the getter all become null.
     * `requireNotNull` then throws `IllegalArgumentException`, so construction fails rather than
     * showing an empty screen.
     */
    private val cardOrder: CardOrder = requireNotNull(
        try {
            // The typed getter is only available from API 33
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("CARD_ORDER", CardOrder::class.java)
            } else {
                // On older APIs the untyped getter is used, and the safe cast turns any other
                // `Parcelable` into null.
                args.getParcelable<Parcelable>("CARD_ORDER") as? CardOrder
            }
        } catch (e: Exception) {
            null
        }
    )

    /**
     * Kotlin runs property initializers in order, so `cardOrder` is set before `initState()` reads
     * it. Declaring this property above `cardOrder` would break that.
     */
    private val _state = MutableStateFlow(initState())
    val state: StateFlow<TextForm2ScreenState> = _state.asStateFlow()

    /**
     * With no replay and no buffer, an effect emitted while nobody is collecting is lost rather
     * than queued.
     */
    private val _effect = MutableSharedFlow<CardOrderDelegateModel>()
    val effect: SharedFlow<CardOrderDelegateModel> = _effect.asSharedFlow()

    /**
     * Each intent runs in its own coroutine, which is cancelled with the view model.
     */
    fun onIntent(intent: TextForm2Intent): Job = viewModelScope.launch {
        when (intent) {
            TextForm2Intent.BackClick -> {
                if (state.value.showBackBtn)
                    _effect.emit(CardOrderDelegateModel.BackButton(cardOrder.cmd))
            }

            is TextForm2Intent.BtnClick -> {
                // A null action is sent as an empty string.
                _effect.emit(CardOrderDelegateModel.Button(cardOrder.cmd, intent.action.orEmpty()))
            }
        }
    }

    /**
     * A null input, or a null result from `colorStringToColorInt`, gives null, and the row is then
     * drawn without a tint.
     */
    private fun mapToComposeColor(color: String?): Color? {
        val androidColorInt = color?.colorStringToColorInt()
        return if (androidColorInt != null)
            Color(androidColorInt)
        else null
    }

    /**
     * A null header becomes an empty string and null buttons become an empty list. `texts` is
     * mapped directly, one UI row per entry, with each colour string converted to a Compose
     * colour.
     */
    private fun initState() = TextForm2ScreenState(
        header = cardOrder.header ?: "",
        showBackBtn = cardOrder.backButton,
        cardImg = cardOrder.imgUrl,
        buttons = cardOrder.buttons.orEmpty(),
        texts = cardOrder.texts.map {
            CardOrderTextUi(
                image = it.image,
                text = it.text,
                color = mapToComposeColor(it.color)
            )
        }
    )

}
