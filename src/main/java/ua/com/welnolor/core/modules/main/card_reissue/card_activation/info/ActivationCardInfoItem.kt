/*
 * One row of the info card: an icon drawable id and its text.
 */
package ua.com.welnolor.core.modules.main.card_reissue.card_activation.info

data class ActivationCardInfoItem(
    val imageId: Int,
    val text: String
)
