/*
 * Bundles a pay button's enable and loading flags, its total and rate text, and its click
 * callback.
 */
package ua.com.welnolor.core.modules.main.esim.pay.international.model

data class ESimInternationalPayButtonState(
    val enable: Boolean,
    val loading: Boolean,
    val total: String,
    val rate: String,
    val click: () -> Unit
)
