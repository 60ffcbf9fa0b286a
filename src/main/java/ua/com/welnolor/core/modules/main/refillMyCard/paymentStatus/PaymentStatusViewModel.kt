/*
 * View model contract: getChannels starts a request, and its result is delivered later through
 * channelsLiveData.
 */
package ua.com.welnolor.core.modules.main.refillMyCard.paymentStatus

import androidx.lifecycle.LiveData
import com.example.domain.profile.model.ChannelsData
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class PaymentStatusViewModel : BaseViewModel() {
    abstract fun getChannels()
    abstract val channelsLiveData: LiveData<ChannelsData>
}
