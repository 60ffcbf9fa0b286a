/*
 * Lists each user action and scanner detection the screen sends to the view model: mode switches,
 * detected QR text or IBAN, the torch toggle and closing.
 */
package ua.com.welnolor.core.modules.main.business.msbPayments.fragments.scanner

internal sealed interface MsbIbanScannerIntent {
    data object QrCodeScannerClick : MsbIbanScannerIntent
    data object IbanScannerClick : MsbIbanScannerIntent
    data class FoundQrCode(val res: String) : MsbIbanScannerIntent
    data class FoundIban(val value: String) : MsbIbanScannerIntent

    data object FlashLightClick : MsbIbanScannerIntent
    data object BackClick : MsbIbanScannerIntent
}
