/*
 * Applies a checkbox click to a form, choosing single or multi-selection by the form's quantity
 * flag.
 */
package com.example.domain.business.openAccount.usecase

import com.example.domain.virtualCard.models.ApplicationForm
import com.example.domain.virtualCard.models.CheckboxContainer
import com.example.domain.virtualCard.models.CheckboxOption

class UpdateCheckboxesOpenAccountApplicationFormUseCase: BaseUpdateOpenAccountApplicationFormUseCase<CheckboxOption>() {
    override fun updateCurrentForm(
        currentForm: ApplicationForm,
        value: CheckboxOption
    ): ApplicationForm {
        // Only quantity == true selects multi-selection; null or false falls through to
        // single-selection.
        return if (currentForm.quantity == true) updateMultiSelectionCheckbox(currentForm, value)
        else updateSingleSelectionCheckbox(currentForm, value)
    }

    private fun updateSingleSelectionCheckbox(
        currentForm: ApplicationForm,
        clickedAnswer: CheckboxOption,
    ): ApplicationForm {
        // The checked flag of the clicked option as passed in decides this. A click on an already
        // checked answer returns the form as it is, so a single-selection group cannot be emptied
        // by clicking.
        if (clickedAnswer.checked) return currentForm

        // The option with the clicked id becomes checked and every other option unchecked. For
        // example, clicking option 2 while option 1 is checked leaves only 2 checked.
        val updatedOptions = currentForm.checkboxContainer?.options?.map { option ->
            if (option.id == clickedAnswer.id) option.copy(checked = true)
            else option.copy(checked = false)
        }

        return currentForm.copyWithValidation(
            checkboxContainer = updatedOptions?.let {
                CheckboxContainer.createWithValidation(options = updatedOptions)
            }
        )
    }

    private fun updateMultiSelectionCheckbox(
        currentForm: ApplicationForm,
        clickedAnswer: CheckboxOption,
    ): ApplicationForm {
        // Here the option's stored state in the form is toggled, not the clicked flag, and other
        // options keep theirs.
        val updatedOptions = currentForm.checkboxContainer?.options?.map { option ->
            if (option.id == clickedAnswer.id) option.copy(checked = !option.checked)
            else option
        }

        return currentForm.copyWithValidation(
            checkboxContainer = updatedOptions?.let {
                CheckboxContainer.createWithValidation(options = updatedOptions)
            }
        )
    }
}
