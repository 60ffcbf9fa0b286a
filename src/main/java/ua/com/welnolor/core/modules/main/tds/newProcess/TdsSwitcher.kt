package ua.com.welnolor.core.modules.main.tds.newProcess

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ua.com.welnolor.core.modules.compose.common.views.switcher.CustomSwitch
import ua.com.welnolor.designsystem.loadersIndicators.BaseProgressIndicator

/**
 * The card lock switch of the 3-D Secure sheet: checked while the card is locked.
 */
@Composable
fun TdsSwitcher(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    CustomSwitch(checked, onCheckedChange)
}

/**
 * The loader shown in place of the lock switch while the lock request runs.
 */
@Composable
fun TdsLoader(modifier: Modifier = Modifier) {
    BaseProgressIndicator(modifier)
}
