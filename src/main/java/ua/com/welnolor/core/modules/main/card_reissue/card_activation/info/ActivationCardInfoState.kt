/*
 * Everything ActivationScreen draws, plus the click handlers it calls; the screen reads no other
 * source.
 */
package ua.com.welnolor.core.modules.main.card_reissue.card_activation.info

data class ActivationCardInfoState(
    val cardImageId: Int,
    val title: String,
    val infoItems: List<ActivationCardInfoItem>,
    val mainBtn: ActivationCardInfoBtn,
    val secondaryBtn: ActivationCardInfoBtn,
    val onBackClick: () -> Unit
)
