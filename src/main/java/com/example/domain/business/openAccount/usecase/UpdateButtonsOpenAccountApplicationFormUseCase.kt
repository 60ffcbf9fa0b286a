/*
 * Handles a tap on a button answer, where value names the tapped button.
 */
package com.example.domain.business.openAccount.usecase

import com.example.domain.virtualCard.models.ApplicationForm
import com.example.domain.virtualCard.models.ButtonsContainer

class UpdateButtonsOpenAccountApplicationFormUseCase:
    BaseUpdateOpenAccountApplicationFormUseCase<String>(){
    override fun updateCurrentForm(
        currentForm: ApplicationForm,
        value: String
    ): ApplicationForm {
        // The tapped button flips its selection and every other button is cleared, so only buttons
        // with that value can stay selected. Tapping A while A is selected leaves none selected,
        // and tapping B selects only B. A form without buttons passes a null container on.
        val updatedButtons = currentForm.buttonsContainer?.buttons?.map { button ->
            if (button.value == value) {
                button.copy(selected = !button.selected)
            } else {
                button.copy(selected = false)
            }
        }

        return currentForm.copyWithValidation(
            buttonsContainer = updatedButtons?.let {
                ButtonsContainer.createWithValidation(buttons = updatedButtons)
            }
        )
    }
}
