package com.example.domain.business.openAccount

import com.example.domain.business.openAccount.usecase.UpdateCheckboxesOpenAccountApplicationFormUseCase
import com.example.domain.virtualCard.models.ApplicationForm
import com.example.domain.virtualCard.models.CheckboxContainer
import com.example.domain.virtualCard.models.CheckboxOption
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class UpdateCheckboxesOpenAccountApplicationFormUseCaseTest {

    private val useCase = UpdateCheckboxesOpenAccountApplicationFormUseCase()

    private fun form(quantity: Boolean?, vararg checked: Boolean) = ApplicationForm(
        key = "group",
        header = null,
        title = null,
        input = null,
        count = null,
        bulletList = null,
        buttonsContainer = null,
        checkboxContainer = CheckboxContainer(
            options = checked.mapIndexed { i, c -> CheckboxOption(id = i, text = "option $i", checked = c) }
        ),
        quantity = quantity
    ).copyWithValidation()

    @Test
    fun singleSelection_checksOnlyTheClickedOption() {
        val start = form(null, true, false, false)

        val result = useCase(CheckboxOption(2, "option 2", false), "group", listOf(start)).single()

        assertEquals(listOf(false, false, true), result.checkboxContainer!!.options.map { it.checked })
        assertTrue(result.valid)
        assertEquals("2", result.getAnswer())
    }

    @Test
    fun multiSelection_togglesTheClickedOptionOnly() {
        val start = form(true, true, false, true)

        val result = useCase(CheckboxOption(1, "option 1", false), "group", listOf(start)).single()
        assertEquals("[0, 1, 2]", result.getAnswer())

        val cleared = listOf(0, 1, 2).fold(listOf(result)) { forms, id ->
            useCase(CheckboxOption(id, "option $id", true), "group", forms)
        }.single()
        assertFalse(cleared.valid)
        assertEquals("[]", cleared.getAnswer())
    }
}
