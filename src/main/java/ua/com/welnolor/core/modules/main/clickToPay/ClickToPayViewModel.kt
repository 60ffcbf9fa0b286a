/*
 * Declares the Click to Pay view model as SharedFlows the screen collects, three for one-shot
 * navigation events and one for the connect button's enabled flag, plus three actions the screen
 * calls.
 */
package ua.com.welnolor.core.modules.main.clickToPay

import kotlinx.coroutines.flow.SharedFlow
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class ClickToPayViewModel : BaseViewModel() {

    abstract val goToSuccessConnect: SharedFlow<Unit>

    abstract val goToSuccessDisconnect: SharedFlow<Unit>

    abstract val goToYouTube: SharedFlow<String>

    abstract val connectDisconnectBtnEnabled: SharedFlow<Boolean>

    abstract fun getVideoUrl()

    abstract fun connectClickToPay()

    abstract fun disconnectClickToPay()

}
