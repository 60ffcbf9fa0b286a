/*
 * A button label paired with the action run on its click.
 */
package ua.com.welnolor.core.modules.main.card_reissue.card_activation.info

data class ActivationCardInfoBtn(
    val text: String,
    val onClick: () -> Unit
)
