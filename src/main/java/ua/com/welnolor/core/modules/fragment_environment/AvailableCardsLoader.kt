/*
 * Fetches the available cards and accounts from the view model's virtual card use case, passing
 * true as its flag.
 */
package ua.com.welnolor.core.modules.fragment_environment

import com.example.domain.virtualCard.models.CardAndAccountModel

internal class AvailableCardsLoader (private val viewModel: FragmentEnvironmentViewModelImpl) {
    suspend fun load(): CardAndAccountModel {
       return viewModel.virtualCardUseCase.getAvailableCardAndAccounts(true)
    }
}
