/*
 * Draws the item at an index as a HouseholdItem, passing the checked household and the click
 * callback.
 */
package ua.com.welnolor.core.modules.main.payments_archive.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.example.domain.paymentsArchive.model.HouseholdModel

private class HouseholdListItemContent(
	private val items: List<HouseholdModel?>,
	private val checkedHousehold: HouseholdModel?,
	private val onClick: (HouseholdModel) -> Unit,
) {

	@Composable
	fun LazyItemScope.Content(index: Int) {
		// A null entry emits no content for that index.
		items[index]?.let {
			HouseholdItem(
				household = it,
				selectedModel = checkedHousehold,
				onClick = remember(onClick) { HouseholdClickListener(onClick) },
			)
		}
	}
}
