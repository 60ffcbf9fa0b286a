/*
 * Turns scanner screen intents into state updates and one-shot events. The state flow holds the
 * torch flag, the selected mode and any IBAN already shown. Back presses and scan results leave
 * through shared flows that have no replay, so a value emitted while nothing is collecting is
 * dropped. The resFound flag lets only the first IBAN or QR result through.
 */
package ua.com.welnolor.core.modules.main.business.msbPayments.fragments.scanner

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class MsbIbanScannerViewModelImpl : MsbIbanScannerViewModel() {

    /**
     * Set by the first IBAN or QR result and never cleared, so every later result from this view
     * model is ignored.
     */
    private var resFound = false

    override val state: MutableStateFlow<MsbIbanScannerState> = MutableStateFlow(
        MsbIbanScannerState()
    )
    override val onBack: MutableSharedFlow<Unit> = MutableSharedFlow()
    /**
     * Carries the final scanned value, which is the IBAN string or the QR result, to whoever
     * collects it.
     */
    override val foundRes: MutableSharedFlow<String> = MutableSharedFlow()

    override fun onIntent(intent: MsbIbanScannerIntent) {
        when (intent) {
            MsbIbanScannerIntent.BackClick -> {
                backClick()
            }

            MsbIbanScannerIntent.FlashLightClick -> {
                switchTorch()
            }

            MsbIbanScannerIntent.IbanScannerClick -> {
                ibanClick()
            }

            is MsbIbanScannerIntent.FoundIban -> {
                foundIban(intent)
            }

            MsbIbanScannerIntent.QrCodeScannerClick -> {
                qrCodeClick()
            }

            is MsbIbanScannerIntent.FoundQrCode -> {
                foundQr(intent)
            }
        }
    }

    private fun backClick(): Job = viewModelScope.launch {
        onBack.emit(Unit)
    }

    private fun switchTorch() {
        state.update {
            it.copy(
                flashLightOn = !it.flashLightOn,
            )
        }
    }

    private fun ibanClick() {
        state.update {
            it.copy(
                ibanSelected = true,
            )
        }
    }

    /**
     * Clears foundIban so that an IBAN shown earlier does not stay on screen in QR mode.
     */
    private fun qrCodeClick() {
        state.update {
            it.copy(
                ibanSelected = false,
                foundIban = null,
            )
        }
    }

    /**
     * Shows the IBAN in state first, then waits 1000 ms before emitting it through foundRes, so
     * the user sees it before the screen acts on it.
     */
    private fun foundIban(found: MsbIbanScannerIntent.FoundIban): Job = viewModelScope.launch {
        if (resFound) return@launch
        // The flag is set before the delay suspends, so an IBAN from another frame that arrives
        // during the pause returns at the check above.
        resFound = true
        state.update {
            it.copy(
                foundIban = found.value,
            )
        }
        delay(1000L)
        foundRes.emit(found.value)
    }

    private fun foundQr(found: MsbIbanScannerIntent.FoundQrCode): Job = viewModelScope.launch {
        if (resFound) return@launch
        resFound = true
        // Unlike an IBAN, a QR result is emitted at once with no state update or delay.
        foundRes.emit(found.res)
    }
}
