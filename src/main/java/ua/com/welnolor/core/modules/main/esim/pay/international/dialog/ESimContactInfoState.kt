/*
 * Holds the sheet's visibility flag and its dismiss callback, both supplied by the caller.
 */
package ua.com.welnolor.core.modules.main.esim.pay.international.dialog

data class ESimContactInfoState(
    val show: Boolean,
    val dismiss: () -> Unit
)
