/*
 * Writes typed text into a form's input and count fields, each cut to its own maxLength.
 */
package com.example.domain.business.openAccount.usecase

import com.example.domain.virtualCard.models.ApplicationForm

class UpdateInputAccountApplicationFormUseCase: BaseUpdateOpenAccountApplicationFormUseCase<String>() {
    override fun updateCurrentForm(
        currentForm: ApplicationForm,
        value: String
    ): ApplicationForm {
        // take keeps the first maxLength characters, so with maxLength 3 the text "abcd" is stored
        // as "abc". A form missing either field keeps null for it.
        val updatedInput = currentForm.input?.copyWithValidation(
            newValue = value.take(currentForm.input.maxLength)
        )

        val updateCount = currentForm.count?.copyWithValidation(
            newValue = if (value.length > currentForm.count.maxLength) {
                value.take(currentForm.count.maxLength)
            } else {
                value
            }
        )

        return currentForm.copyWithValidation(
            input = updatedInput, count = updateCount
        )
    }
}
