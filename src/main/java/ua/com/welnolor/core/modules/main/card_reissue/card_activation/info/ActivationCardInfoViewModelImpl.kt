/*
 * Builds a fixed state for the green card activation info screen and turns its clicks into events.
 * Texts are read through CoreManager.getString once, when the view model is created, and nothing
 * here replaces the state afterwards. The back arrow and the secondary button post backClick, and
 * the main button posts goToScan.
 */
package ua.com.welnolor.core.modules.main.card_reissue.card_activation.info

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.utils.SingleLiveEvent

class ActivationCardInfoViewModelImpl : ActivationCardInfoViewModel() {
    /**
     * The click lambdas read backClick and goToScan only when they run. Those fields are declared
     * below and are still unset while this initializer runs, so none of the lambdas may be called
     * during construction.
     */
    override val state: MutableState<ActivationCardInfoState> = mutableStateOf(
        ActivationCardInfoState(
            cardImageId = R.drawable.icon_green_card_new,
            title = CoreManager.getString(R.string.green_card_activation_title),
            infoItems = getCardInfo(),
            mainBtn = getMainBtn(),
            secondaryBtn = getSecondaryBtn(),
            onBackClick = { backClick.postValue(Unit) }
        )
    )

    override val backClick = SingleLiveEvent<Unit>()
    override val goToScan = SingleLiveEvent<Unit>()

    private fun getCardInfo(): List<ActivationCardInfoItem> = listOf(
        ActivationCardInfoItem(
            R.drawable.ic_close_red_circle,
            CoreManager.getString(R.string.green_card_activation_info_cvv)
        ),
        ActivationCardInfoItem(
            R.drawable.ic_yellow_error,
            CoreManager.getString(R.string.green_card_activation_info_pin_code)
        )
    )

    private fun getMainBtn(): ActivationCardInfoBtn = ActivationCardInfoBtn(
        text = CoreManager.getString(R.string.green_card_activation_main_btn),
        onClick = { goToScan.postValue(Unit) }
    )

    private fun getSecondaryBtn(): ActivationCardInfoBtn = ActivationCardInfoBtn(
        text = CoreManager.getString(R.string.green_card_activation_secondary_btn),
        onClick = { backClick.postValue(Unit) }
    )
}
