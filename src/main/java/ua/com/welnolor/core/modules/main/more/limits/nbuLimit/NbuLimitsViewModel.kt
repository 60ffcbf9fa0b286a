/*
 * Defines the view model contract used by the limits screens. The fragment calls getLimits and
 * observes restrictionsFlow, and it calls getTipsInfo and observes infoLiveData. Because
 * restrictionsFlow is a SharedFlow, callers can read its last value from the replay cache.
 */
package ua.com.welnolor.core.modules.main.more.limits.nbuLimit

import androidx.lifecycle.LiveData
import com.example.domain.cardList.model.Card
import com.example.domain.commonwallet.model.NewCardLimitModel
import com.example.domain.info.model.NbuLimitRestrModel
import com.example.domain.tools.models.ToolsInfoUrls
import kotlinx.coroutines.flow.SharedFlow
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class NbuLimitsViewModel : BaseViewModel() {
    abstract fun getInternetLimit(card: Card)
    abstract fun getLimits()
    abstract fun getTipsInfo()
    abstract val restrictionsFlow: SharedFlow<NbuLimitRestrModel>
    abstract val internetPaymentLimitLiveData: LiveData<NewCardLimitModel>
    abstract val infoLiveData: LiveData<ToolsInfoUrls>
}
