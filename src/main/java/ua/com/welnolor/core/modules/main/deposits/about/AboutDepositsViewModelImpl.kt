/*
 * Fetches the deposits info entry through the tools use case and publishes its dark or light URL
 * on infoLD.
 */
package ua.com.welnolor.core.modules.main.deposits.about

import androidx.lifecycle.MutableLiveData

import com.example.domain.tools.models.ToolsInfoType

class AboutDepositsViewModelImpl : AboutDepositsViewModel() {

    override val infoLD: MutableLiveData<String> = MutableLiveData()

    override fun aboutDeposit(isNightMode: Boolean) {
        getInfo(toolsUseCase.getInfo(ToolsInfoType.DEPOSITS)) {
            // postValue is accepted from any thread, whichever thread getInfo calls back on.
            infoLD.postValue(if (isNightMode) it.darkUrl else it.lightUrl)
        }
    }
}
