/*
 * Turns this screen's argument bundle and button taps into flows the view observes: a video link,
 * connect and disconnect success events, and the button's enabled state. Connect and disconnect
 * both read the card from the bundle and take its hashPan. They disable the button and call the
 * NFC repository. On success they re-enable the button and emit a success event; on failure they
 * re-enable it and pass the error to the base class's network checks. Progress start and end are
 * signalled through base-class state around each request.
 */
package ua.com.welnolor.core.modules.main.clickToPay

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.example.domain.cardList.model.Card
import com.example.domain.nfc.repository.NfcRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ClickToPayViewModelImpl(
    private val args: Bundle,
    private val repository: NfcRepository
) : ClickToPayViewModel() {

    /**
     * These flows have no replay or buffer, so emit suspends until every current collector takes
     * the event, and an event sent while nothing collects is dropped.
     */
    override val goToSuccessDisconnect: MutableSharedFlow<Unit> = MutableSharedFlow()
    override val goToSuccessConnect: MutableSharedFlow<Unit> = MutableSharedFlow()
    override val goToYouTube: MutableSharedFlow<String> = MutableSharedFlow()
    /**
     * Starts true so the button works before any request has run.
     */
    override val connectDisconnectBtnEnabled: MutableStateFlow<Boolean> =
        MutableStateFlow(true)

    override fun getVideoUrl() {
        viewModelScope.launch {
            // A missing "video_url" ends the coroutine without emitting anything.
            goToYouTube.emit(args.getString("video_url") ?: return@launch)
        }
    }

    /**
     * Reads "current_card" with the typed lookup on API 33 and later, and with the untyped lookup
     * plus an as? cast below that; a value of the wrong type, or any thrown exception, yields
     * null.
     */
    private fun getCard(): Card? = try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable(
                "current_card",
                Card::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable("current_card") as? Card?
        }
    } catch (e: Exception) {
        null
    }

    override fun connectClickToPay() {
        // With no card or a null hashPan nothing runs: no progress, no request and no event.
        getCard()?.hashPan?.let {
            // Handles failures thrown outside the request block, e.g. while emitting the result
            val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(throwable)
                viewModelScope.launch {
                    connectDisconnectBtnEnabled.emit(true)
                }
                onEndProgress.value = Unit
            }
            viewModelScope.launch(exceptionHandler) {
                onStartProgress.value = Unit

                runCatching {
                    // Disabling the button first stops repeated taps while the request is in
                    // flight.
                    connectDisconnectBtnEnabled.emit(false)
                    repository.activateCLickToPay(it)

                    // Only reached when the request returns; the failure branch sets end progress
                    // itself.
                    onEndProgress.value = Unit
                }.onSuccess {
                    connectDisconnectBtnEnabled.emit(true)
                    goToSuccessConnect.emit(Unit)
                }.onFailure { throwable ->
                    onEndProgress.value = Unit
                    checkNetworkError()
                    parseNetworkError(throwable)
                    // Re-enabling the button after an error lets the user retry.
                    viewModelScope.launch {
                        connectDisconnectBtnEnabled.emit(true)
                    }
                    onEndProgress.value = Unit
                }
            }
        }
    }

    override fun disconnectClickToPay() {
        getCard()?.hashPan?.let {
            // Handles failures thrown outside the request block, e.g. while emitting the result
            val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(throwable)
                viewModelScope.launch {
                    connectDisconnectBtnEnabled.emit(true)
                }
                onEndProgress.value = Unit
            }
            viewModelScope.launch(exceptionHandler) {
                onStartProgress.value = Unit

                runCatching {
                    connectDisconnectBtnEnabled.emit(false)
                    // Same flow as connectClickToPay, except that it deactivates and emits
                    // goToSuccessDisconnect on success.
                    repository.deactivateClickToPay(it)

                    onEndProgress.value = Unit
                }.onSuccess {
                    connectDisconnectBtnEnabled.emit(true)
                    goToSuccessDisconnect.emit(Unit)
                }.onFailure { throwable ->
                    onEndProgress.value = Unit
                    checkNetworkError()
                    parseNetworkError(throwable)
                    viewModelScope.launch {
                        connectDisconnectBtnEnabled.emit(true)
                    }
                    onEndProgress.value = Unit
                }
            }
        }
    }
}
