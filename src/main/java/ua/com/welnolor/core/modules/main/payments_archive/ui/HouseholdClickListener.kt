/*
 * Wraps a click callback in a function class whose invoke passes the given HouseholdModel
 * unchanged to it.
 */
package ua.com.welnolor.core.modules.main.payments_archive.ui

import com.example.domain.paymentsArchive.model.HouseholdModel

internal class HouseholdClickListener(
	private val onClick: (HouseholdModel) -> Unit,
) : (HouseholdModel) -> Unit {
	override fun invoke(newHousehold: HouseholdModel) = onClick(newHousehold)
}
