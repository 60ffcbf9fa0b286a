/*
 * Handles a successful cashback info request by posting the loyalty program captured at
 * construction, paired with the received info, to cashbackLiveData.
 */
package ua.com.welnolor.core.modules.fragment_environment

import com.example.domain.info.model.InfoModel
import com.example.domain.loyaltyPrograms.model.LoyaltyProgram

internal class CashbackInfoCallback(
private val viewModel: FragmentEnvironmentViewModelImpl,
private val program: LoyaltyProgram) : (InfoModel) -> Unit{

    override fun invoke(info: InfoModel) {
        viewModel.cashbackLiveData.postValue(program to info)
    }
}
