/*
 * Wraps one suspending fetch of loyalty programs through the view model's use case and returns the
 * result as is, with no progress signals or error handling.
 */
package ua.com.welnolor.core.modules.fragment_environment

import com.example.domain.loyaltyPrograms.model.LoyaltyProgram

internal class DeferredLoyaltyProgram(
    private val viewModel: FragmentEnvironmentViewModelImpl,
) {

    suspend fun load(): LoyaltyProgram = viewModel.loyaltyProgramsUseCase.getLoyaltyPrograms()

}
