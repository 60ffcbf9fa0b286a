/*
 * Screen state: whether the torch is on, whether IBAN mode is active (on at start), and any IBAN
 * detected so far.
 */
package ua.com.welnolor.core.modules.main.business.msbPayments.fragments.scanner

internal data class MsbIbanScannerState(
    val flashLightOn: Boolean = false,
    val ibanSelected: Boolean = true,
    val foundIban: String? = null
)
