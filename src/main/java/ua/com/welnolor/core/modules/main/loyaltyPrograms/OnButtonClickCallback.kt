/*
 * Adapts the view model's onButtonClick into a plain (LoyaltyProgramAction) -> Unit function
 * object that passes each action on unchanged.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms

import ua.com.welnolor.core.modules.main.loyaltyPrograms.model.LoyaltyProgramAction

internal class OnButtonClickCallback(
    private val receiver: LoyaltyProgramsViewModelImpl
) : (LoyaltyProgramAction) -> Unit {

    override fun invoke(action: LoyaltyProgramAction) {
        receiver.onButtonClick(action)
    }
}
