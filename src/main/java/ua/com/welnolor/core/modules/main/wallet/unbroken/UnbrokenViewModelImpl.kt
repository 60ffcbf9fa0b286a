/*
 * Fetches funds through HelpArmyUseCase and publishes the first bank fund whose flag is
 * "unbroken".
 */
package ua.com.welnolor.core.modules.main.wallet.unbroken

import androidx.lifecycle.MutableLiveData
import com.example.domain.help_army.model.FundsModel
import com.example.domain.help_army.use_case.HelpArmyUseCase

class UnbrokenViewModelImpl(private val useCase: HelpArmyUseCase) : UnbrokenViewModel() {
    override val unbrokenFound: MutableLiveData<FundsModel> = MutableLiveData()

    override fun loadUnbrokenFound() {
        // postValue can be called off the main thread. A null list or no match posts nothing, so
        // observers get no update.
        getInfo(useCase.getFunds()) { model ->
            model.bankFounds?.firstOrNull { it.flag == "unbroken" }?.let { unbrokenFound.postValue(it) }
        }
    }
}
