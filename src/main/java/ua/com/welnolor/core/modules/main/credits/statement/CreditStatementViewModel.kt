/*
 * Defines the statement screen's view model contract: a call that requests channel data and
 * LiveData that exposes the result.
 */
package ua.com.welnolor.core.modules.main.credits.statement

import androidx.lifecycle.LiveData
import com.example.domain.profile.model.ChannelsData
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class CreditStatementViewModel : BaseViewModel() {

    abstract fun getChannels()
    abstract val channelsLiveData: LiveData<ChannelsData>
}
