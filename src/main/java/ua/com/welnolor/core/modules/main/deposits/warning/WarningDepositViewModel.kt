/*
 * Contract for the warning screen's model: getChannels starts a load whose result arrives through
 * channelsLiveData.
 */
package ua.com.welnolor.core.modules.main.deposits.warning

import androidx.lifecycle.LiveData
import com.example.domain.profile.model.ChannelsData
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class WarningDepositViewModel: BaseViewModel() {

    abstract fun getChannels()

    abstract val channelsLiveData: LiveData<ChannelsData>
}
