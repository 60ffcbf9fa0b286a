/*
 * Draws one BaseItemButton per entry, in list order, and routes each click through
 * OpenFopRedClientErrorDescriptionButtonClick, so the shared callback receives that button's
 * action. An empty list draws nothing, and the same callback serves every button.
 */
package ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.result.warning

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ua.com.welnolor.core.modules.compose.common.views.button.BaseItemButton
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.result.warning.model.RedClientButton
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.result.warning.model.RedClientButtonAction

@Composable
fun OpenFopRedClientErrorDescriptionButtonList(
    buttons: List<RedClientButton>,
    btnClick: (RedClientButtonAction) -> Unit,
) {
    buttons.forEach {
        // Keyed on btnClick only, so each click handler is rebuilt only when the callback changes.
        BaseItemButton(button = it, onClick = remember(btnClick) { OpenFopRedClientErrorDescriptionButtonClick(btnClick) })
    }
}
