/*
 * Defines the view model contract for choosing a support channel. goToMessenger takes the chosen
 * button and optional transaction details, all nullable, and urlStartChatLiveData exposes a
 * ChannelButton to observers.
 */
package ua.com.welnolor.core.modules.main.support

import androidx.lifecycle.LiveData
import com.example.domain.profile.model.ChannelButton
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class ChooseSupportViewModel : BaseViewModel() {
    abstract fun goToMessenger(
        button: ChannelButton?,
        message: String?,
        sum: String?,
        operation: String?,
        date: String?,
        currency: String?,
    )

    abstract val urlStartChatLiveData: LiveData<ChannelButton>
}
