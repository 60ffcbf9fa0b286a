/*
 * Fetches info for a type through the tools use case, then posts its dark or light URL to infoLD.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.info

import androidx.lifecycle.MutableLiveData
import com.example.domain.tools.models.ToolsInfoType

class LoyaltyProgramInfoViewModelImpl : LoyaltyProgramInfoViewModel() {

    override val infoLD: MutableLiveData<String> = MutableLiveData()

    override fun getInfo(type: ToolsInfoType, isNightMode: Boolean) {
        val useCase = getToolsUseCase().getInfo(type)
        // The night-mode flag is captured per request, so a theme change needs a new getInfo call.
        getInfo(useCase,
            { info ->
                infoLD.postValue(if (isNightMode) info.darkUrl else info.lightUrl)
            }
        )
    }

}
