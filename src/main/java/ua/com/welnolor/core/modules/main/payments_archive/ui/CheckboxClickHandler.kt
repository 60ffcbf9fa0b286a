/*
 * Adapts a checkbox's Boolean callback into onClick for the stored household, ignoring the checked
 * value it receives.
 */
package ua.com.welnolor.core.modules.main.payments_archive.ui

import com.example.domain.paymentsArchive.model.HouseholdModel

internal class CheckboxClickHandler(
    private val onClick: (HouseholdModel) -> Unit,
    private val household: HouseholdModel,
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        onClick.invoke(household)
    }
}
