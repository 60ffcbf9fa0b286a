/*
 * Shows the fast-access buttons the user has selected, and keeps the full list so that the
 * selection can change later. On creation it loads the saved button entries from preferences,
 * using the user mode's defaults when none are saved. analyzeButtonsDependOnCard switches the
 * business buttons for the current card and republishes the selected subset.
 */
package ua.com.welnolor.core.modules.main.wallet

import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.cardList.model.Card

import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.main.fast_access.model.FastAccessButton
import ua.com.welnolor.core.modules.main.fast_access.model.FastAccessButtonAction
import ua.com.welnolor.core.utils.extensions.isFop
import ua.com.welnolor.core.utils.extensions.isMsbAndNotRed

class FastAccessButtonsAdapter(
    pref: SharedPreferencesProvider
): BaseViewBindingAdapter() {

    private var buttons: MutableList<FastAccessButton>? = null

    init {
        val localSaves = pref.getFastAccessButtons()
        if (localSaves.isEmpty()) localSaves.putAll(FastAccessButtonAction.Companion.getDefault(pref.getUserMode()))
        // The AddService entry is always written with this value, overwriting any saved one.
        localSaves[FastAccessButtonAction.AddService::class.java.simpleName] = 999
        setButtons(FastAccessButtonAction.Companion.toButton(localSaves, null))
    }

    fun setButtons(list: List<FastAccessButton>) {
        buttons = list.toMutableList()
        buttons?.let {
            // Only selected buttons are shown, while unselected ones stay in buttons so a later
            // card check can switch them on.
            itemsLoaded(it.filter { button -> button.isSelected })
        }
    }

    fun removeBtn(btn: FastAccessButton) {
        // The button is also dropped from the stored list, otherwise the next
        // analyzeButtonsDependOnCard call would show it again.
        buttons?.remove(btn)
        remove(btn)
    }

    fun analyzeButtonsDependOnCard(card: Card?) {
        buttons?.let {
            // Buttons are updated in place, so the stored list keeps the new selection
            val updated = it.map { button ->
                when(button.action) {
                    // Business and ABusiness use the same card test, FopIbanPayments uses isFop,
                    // and all other buttons keep their current selection.
                    FastAccessButtonAction.Business -> button.isSelected = card.isMsbAndNotRed()
                    FastAccessButtonAction.FopIbanPayments -> button.isSelected = card.isFop()
                    FastAccessButtonAction.ABusiness -> button.isSelected = card.isMsbAndNotRed()
                    else -> {}
                }
                button
            }
            itemsLoaded(updated.filter { button -> button.isSelected })
        }
    }
}
