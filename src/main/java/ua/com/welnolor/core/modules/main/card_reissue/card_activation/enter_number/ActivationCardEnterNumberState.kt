/*
 * Immutable snapshot of the screen: the typed number and CVV, whether the button is enabled, the
 * card side shown, and the callbacks that report user input.
 */
package ua.com.welnolor.core.modules.main.card_reissue.card_activation.enter_number

data class ActivationCardEnterNumberState(
    val cardImageId: Int,
    val number: String = "",
    val btnEnable: Boolean = false,
    val cvv: String = "",
    val cardSide: CardContent = CardContent.ENTER_NUMBER,
    val onNumberEnter: (String) -> Unit,
    val onCvvEnter: (String) -> Unit,
    val backClick: () -> Unit,
    val btnClick: () -> Unit,
)
