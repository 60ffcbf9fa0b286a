/*
 * Holds the success screen's card type and number along with its back, later and add callbacks.
 */
package ua.com.welnolor.core.modules.main.card_reissue.card_activation.result

data class ActivationCardSuccessState(
    val cardType: Int,
    val cardNumber: String,
    val onBackClick: () -> Unit,
    val onLaterClick: () -> Unit,
    val onAddClick: () -> Unit
)
