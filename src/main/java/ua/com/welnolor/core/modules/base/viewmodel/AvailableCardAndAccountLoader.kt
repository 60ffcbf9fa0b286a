/*
 * Fetches the available cards and accounts through the view model's virtual card use case and
 * returns them unchanged.
 */
package ua.com.welnolor.core.modules.base.viewmodel

import com.example.domain.virtualCard.models.CardAndAccountModel

internal class AvailableCardAndAccountLoader(private val viewModel: ButtonViewModel) {
    suspend fun invoke(): CardAndAccountModel {
        return viewModel.virtualCardUseCase.getAvailableCardAndAccounts()
    }
}
