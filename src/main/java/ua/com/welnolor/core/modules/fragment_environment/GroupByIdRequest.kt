/*
 * Fetches all smart cashback partner groups, fills each group's logoRes from its iconKey via
 * CardsUtils, and posts the list paired with groupId to smartCashbackPartners. groupId is not sent
 * in the request and only travels with the result. On failure, progress ends, the parsed error is
 * logged and nothing is posted.
 */
package ua.com.welnolor.core.modules.fragment_environment

import android.content.Context

import com.example.core.utils.LogUtils

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.utils.CardsUtils

class GroupByIdRequest(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel,
    private val impl: FragmentEnvironmentViewModelImpl,
    private val context: Context,
    private val groupId: String
) {

    suspend fun execute() {
        if (showProgress) model.onStartProgress.value = Unit
        val smartCashbacks = try {
            val data = impl.smartCashbackUseCase.getPartners().groups.map {
                // copy keeps every other field of the group and replaces only logoRes.
                it.copy(logoRes = CardsUtils.getImageIdRes(it.iconKey, context))
            }
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            data
        } catch (t: Throwable) {
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            model.checkNetworkError()
            LogUtils.log(model.parseNetworkError(t))
            model.onEndProgress.value = Unit
            return
        }
        impl.smartCashbackPartners.postValue(Pair(smartCashbacks, groupId))
    }
}
