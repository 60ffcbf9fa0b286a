/*
 * Declares the contract between the details fragment and its view model: back and support-channel
 * events as LiveData, plus the Compose state to render.
 */
package ua.com.welnolor.core.modules.main.deposits.statement

import androidx.compose.runtime.State
import androidx.lifecycle.LiveData
import com.example.domain.profile.model.ChannelsData
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal abstract class DepositStatementDetailsViewModel  : BaseViewModel() {
  abstract val backClick: LiveData<Unit>
  abstract val channelsLiveData: LiveData<ChannelsData>
  abstract val state: State<DepositStatementDetailsState>
}
