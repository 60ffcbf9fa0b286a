/*
 * Defines the contract the subscriptions fragment relies on. The two request methods return
 * nothing, so their results reach the fragment only through the three LiveData streams it
 * observes.
 */
package ua.com.welnolor.core.modules.main.subscriptions

import androidx.lifecycle.LiveData
import com.example.domain.subscriptions.model.SubscriptionDataInfo
import com.example.domain.tools.models.ToolsInfoUrls
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class SubscriptionsViewModel : BaseViewModel() {

    abstract fun getSubscriptions(lang: String)
    abstract fun getInfoUrl()

    abstract val errorMessage: LiveData<String>
    abstract val infoUrlLiveData: LiveData<ToolsInfoUrls>
    abstract val subscriptionsLiveData: LiveData<List<SubscriptionDataInfo>>
}
