/*
 * Holds the loyalty programs screen state: visibility of the start icon and its click handler, a
 * string-resource title, and a button list whose clicks report a LoyaltyProgramAction.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms

import androidx.annotation.StringRes
import ua.com.welnolor.core.modules.main.loyaltyPrograms.model.LoyaltyProgramAction
import ua.com.welnolor.core.modules.main.loyaltyPrograms.model.LoyaltyProgramButtonData

data class LoyaltyProgramsState(
    val isVisibleStartIcon: Boolean,
    val onStartClick: () -> Unit,
    @StringRes
    val title: Int,
    val buttons: List<LoyaltyProgramButtonData>,
    val onButtonClick: (LoyaltyProgramAction) -> Unit,
)
