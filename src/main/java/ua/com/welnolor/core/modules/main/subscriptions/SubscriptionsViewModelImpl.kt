/*
 * Loads the subscription list and the subscriptions info URL through use cases and posts each
 * result to a LiveData field that the screen observes. When the list request fails, only the
 * error's message text is posted, to errorMessage.
 */
package ua.com.welnolor.core.modules.main.subscriptions

import androidx.lifecycle.MutableLiveData
import com.example.domain.subscriptions.model.SubscriptionDataInfo
import com.example.domain.subscriptions.useCase.SubscriptionsUseCase
import com.example.domain.tools.models.ToolsInfoType
import com.example.domain.tools.models.ToolsInfoUrls

class SubscriptionsViewModelImpl(private val subscriptionsUseCase: SubscriptionsUseCase) : SubscriptionsViewModel() {

    override val subscriptionsLiveData: MutableLiveData<List<SubscriptionDataInfo>> = MutableLiveData()
    override val errorMessage: MutableLiveData<String> = MutableLiveData()
    override val infoUrlLiveData: MutableLiveData<ToolsInfoUrls> = MutableLiveData()

    override fun getSubscriptions(lang:String) {
        subscriptionsUseCase.getSubscriptions(lang).getInfo(
            onSuccess = subscriptionsLiveData::postValue,
            onError = {err -> errorMessage.postValue(err.message)}
        )
    }

    /**
     * No onError handler is passed here, so a failed info URL request never writes to
     * errorMessage.
     */
    override fun getInfoUrl() {
        toolsUseCase.getInfo(ToolsInfoType.SUBSCRIPTIONS).getInfo(
            onSuccess = infoUrlLiveData::postValue
        )
    }
}
