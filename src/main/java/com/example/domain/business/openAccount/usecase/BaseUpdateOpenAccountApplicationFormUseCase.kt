/*
 * Applies one user answer to a list of application forms and returns a new list, leaving the input
 * list as it was. invoke first looks for a top-level form with the given key; failing that, it
 * looks for a button whose additional question has the key and rebuilds the parent form around the
 * updated question. Subclasses supply only updateCurrentForm, which decides how the answer changes
 * a single form.
 */
package com.example.domain.business.openAccount.usecase

import com.example.domain.virtualCard.models.ApplicationForm
import com.example.domain.virtualCard.models.ButtonsContainer

abstract class BaseUpdateOpenAccountApplicationFormUseCase<Answer> {
    operator fun invoke(
        value: Answer,
        key: String,
        screenForms: List<ApplicationForm>,
    ): List<ApplicationForm> {
        val currentForm = screenForms.find { it.key == key }

        // If several top-level forms share the key, each is replaced by the update of the first
        // match.
        if (currentForm != null) {
            return screenForms.map { form ->
                if (form.key == key) {
                    updateCurrentForm(currentForm, value)
                } else {
                    form
                }
            }
        }

        val innerResult = updateScreenButtonFormInnerForm(
            screenForms = screenForms,
            key = key,
            value = value,
        )

        // A key found nowhere gives the original list back.
        return innerResult ?: screenForms
    }

    private fun updateScreenButtonFormInnerForm(
        screenForms: List<ApplicationForm>,
        key: String,
        value: Answer,
    ): List<ApplicationForm>? {
        val parentForm = screenForms.find { form ->
            form.buttonsContainer?.buttons.orEmpty().any { it.additionalQuestion?.key == key }
        } ?: return null

        val innerForm = parentForm.buttonsContainer?.buttons?.find { it.additionalQuestion?.key == key }
            ?.additionalQuestion
            ?: return null

        val updatedInnerForm = updateCurrentForm(
            currentForm = innerForm,
            value = value,
        )

        val updatedParentForm = parentForm.buttonsContainer?.buttons?.find { innerForm ->
            innerForm.additionalQuestion?.key == key
        }?.copy(additionalQuestion = updatedInnerForm)?.let { button ->
            parentForm.copy(
                buttonsContainer = parentForm.buttonsContainer?.buttons?.map { innerButton ->
                    if (innerButton.value == button.value) {
                        button
                    } else {
                        innerButton
                    }
                }?.let { buttons ->
                    ButtonsContainer.createWithValidation(buttons = buttons)
                }
            )
        } ?: return null

        // Every form in the list, not only the parent, is re-created through copyWithValidation on
        // this path.
        return screenForms.map { form ->
            if (form.key == parentForm.key) {
                updatedParentForm.copyWithValidation()
            } else {
                form.copyWithValidation()
            }
        }
    }

    abstract fun updateCurrentForm(
        currentForm: ApplicationForm,
        value: Answer,
    ): ApplicationForm
}
