/*
 * Handles a failed cashback info request by ignoring the throwable and posting the captured
 * program paired with null instead of info.
 */
package ua.com.welnolor.core.modules.fragment_environment

import com.example.domain.loyaltyPrograms.model.LoyaltyProgram

internal class CashbackErrorCallback(
    private val viewModel: FragmentEnvironmentViewModelImpl,
    private val program: LoyaltyProgram) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        viewModel.cashbackLiveData.postValue(program to null)
    }
}
